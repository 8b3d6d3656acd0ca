/*
 * Pass-through abstract binding that forwards the component, root view and local field count to
 * BindingUtils unchanged.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

public abstract class BaseBinding2 extends BindingUtils {

    public BaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
