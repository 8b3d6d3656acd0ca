package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

/**
 * Thin base that only forwards the watched-field count to BindingUtils.
 */
public abstract class DataBindingBase2 extends BindingUtils {

    public DataBindingBase2(
            final Object bindingComponent,
            final View root,
            final int localFieldCount) {
        // localFieldCount sizes the parent's listener slots and must match the ids the subclass
        // passes to onFieldChange.
        super(bindingComponent, root, localFieldCount);
    }
}
