/*
 * Abstract binding base that adds a NO_ID constant set to 0 and passes its three constructor
 * arguments unchanged to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding4 extends BindingUtils {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public BaseBinding4(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
