/*
 * Forwards the component, root view and binding count unchanged to BindingUtils, adding nothing.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class SimpleBinding2 extends BindingUtils {

    public SimpleBinding2(final Object binderComponent, final View root, final int numBindings) {
        super(binderComponent, root, numBindings);
    }
}
