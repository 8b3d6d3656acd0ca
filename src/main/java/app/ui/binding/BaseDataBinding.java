/*
 * Abstract binding base that adds nothing of its own and hands its component, root view and local
 * field count straight to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseDataBinding extends BindingUtils  {

    public BaseDataBinding(Object bindingComponent, View root, 
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
