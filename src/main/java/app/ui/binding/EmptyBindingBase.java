/*
 * Forwards its three constructor arguments unchanged to BindingUtils and adds no fields or
 * behaviour.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class EmptyBindingBase extends BindingUtils {

    public EmptyBindingBase(final Object unused, final View root, final int minLocalFields) {
        super(unused, root, minLocalFields);
    }

}
