/*
 * Abstract base binding that only forwards the binding component, root view and local field count
 * to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding7 extends BindingUtils {
    public static final int NO_ID = 0;

    public BaseBinding7(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
