/*
 * Abstract pass-through that hands its binding object, root view and id unchanged to BindingUtils.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class BaseBinding extends BindingUtils {
    public BaseBinding(final Object bindingObject, final View root, final int id) {
        super(bindingObject, root, id);
    }
}
