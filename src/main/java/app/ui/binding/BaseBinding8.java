/*
 * Abstract binding base that forwards its component, root view and integer argument unchanged to
 * the BindingUtils constructor.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding8 extends BindingUtils {
    public BaseBinding8(Object component, View rootView, int binding) {
        super(component, rootView, binding);
    }
}
