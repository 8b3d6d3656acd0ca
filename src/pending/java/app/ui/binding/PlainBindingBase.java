package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An empty base over ViewDataBinding that passes its arguments straight through.
 */
public abstract class PlainBindingBase extends ViewDataBinding {

	public PlainBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
