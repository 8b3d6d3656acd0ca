/*
 * Adds no views or state; it only forwards the component, root view and observable-slot count to
 * the base binding.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class PlainViewBinding extends BindingUtils {

    public PlainViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
