package app.ui.binding;

import android.view.View;

/**
 * Plain pass-through base that adds nothing to the parent binding.
 */
public abstract class DataBindingBase extends t1.k_2 {
    public DataBindingBase(Object object, View view, int n) {
        super(object, view, n);
    }
}
