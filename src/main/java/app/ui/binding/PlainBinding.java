/*
 * Abstract base that only forwards its component, root view and count to the superclass, adding no
 * fields or behaviour.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class PlainBinding extends BindingUtils {
    public PlainBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }
}
