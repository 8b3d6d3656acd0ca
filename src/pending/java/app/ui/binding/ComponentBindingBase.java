package app.ui.binding;

import android.view.View;

import app.binding.ViewDataBinding;

public abstract class ComponentBindingBase extends ViewDataBinding {

    public ComponentBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
