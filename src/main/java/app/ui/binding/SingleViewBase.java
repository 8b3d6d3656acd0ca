/*
 * Abstract binding base that only forwards its component, root view and local field count to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class SingleViewBase extends BindingUtils {
    public SingleViewBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
