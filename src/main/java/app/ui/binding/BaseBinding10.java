/*
 * Abstract binding base that only forwards its component, root view and field count to
 * BindingUtils, adding nothing else.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding10 extends BindingUtils {
	public BaseBinding10(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
