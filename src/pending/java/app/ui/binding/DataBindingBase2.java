package app.ui.binding;

import android.view.View;

import app.binding.ViewDataBinding;

/**
 * Thin base that only forwards the watched-field count to ViewDataBinding.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {

    public DataBindingBase2(
            final Object bindingComponent,
            final View root,
            final int localFieldCount) {
        // localFieldCount sizes the parent's listener slots and must match the ids the subclass
        // passes to onFieldChange.
        super(bindingComponent, root, localFieldCount);
    }
}
