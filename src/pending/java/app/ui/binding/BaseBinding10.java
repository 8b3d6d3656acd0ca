package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A common base for bindings that add nothing to ViewDataBinding.
 */
public abstract class BaseBinding10 extends ViewDataBinding {
	public BaseBinding10(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
