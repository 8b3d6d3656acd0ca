/*
 * Abstract binding holding a string variable and an int variable whose setters subclasses supply;
 * the constructor only forwards its arguments to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class TextValueBinding2 extends BindingUtils {
    public String stringValue;
    public int intValue;
    public TextValueBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStringValue(String data);
    public abstract void setIntValue(int data);

}
