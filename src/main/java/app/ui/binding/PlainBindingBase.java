/*
 * Abstract binding base that passes its component, root view and field count straight to
 * BindingUtils and adds nothing.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends BindingUtils {

	public PlainBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
