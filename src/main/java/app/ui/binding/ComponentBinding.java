/*
 * Abstract binding that adds no members and forwards its component, root and count unchanged to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class ComponentBinding extends BindingUtils {


    public ComponentBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
