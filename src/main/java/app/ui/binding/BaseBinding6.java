/*
 * Abstract binding that only passes component, root view and field count up to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding6 extends BindingUtils {
    public BaseBinding6(Object bc, View root, int localFieldCount) {
        super(bc, root, localFieldCount);
    }
}
