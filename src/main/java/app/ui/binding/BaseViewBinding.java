/*
 * Abstract binding base that forwards component, root view and local field count to BindingUtils
 * and adds only a NONE constant of 0.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends BindingUtils {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public BaseViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
