package app.ui.binding;

import android.view.View;

/**
 * Forwards all arguments unchanged to the base class.
 */
public abstract class BaseBinding extends t1.k_2 {
    public BaseBinding(final Object bindingObject, final View root, final int id) {
        super(bindingObject, root, id);
    }
}
