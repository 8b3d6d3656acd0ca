/*
 * Abstract binding base with no views or model of its own; it forwards its three constructor
 * arguments unchanged to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBindingBase extends BindingUtils {
    public CountBindingBase(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
