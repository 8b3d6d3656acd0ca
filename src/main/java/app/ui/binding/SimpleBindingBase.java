/*
 * Adds nothing to BindingUtils beyond a constructor that passes the component, root view and local
 * field count straight through.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class SimpleBindingBase extends BindingUtils {

    public SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
