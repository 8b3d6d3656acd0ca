/*
 * Abstract pass-through that forwards its three constructor arguments to BindingUtils and adds
 * nothing else.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class DataBindingBase extends BindingUtils {
    public DataBindingBase(Object object, View view, int n) {
        super(object, view, n);
    }
}
