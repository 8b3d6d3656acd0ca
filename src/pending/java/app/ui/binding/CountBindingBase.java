package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin base that forwards the binding component, root view and observable-field count unchanged.
 */
public abstract class CountBindingBase extends ViewDataBinding {
    public CountBindingBase(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
