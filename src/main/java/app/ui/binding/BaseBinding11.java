/*
 * Adds nothing to BindingUtils beyond a constructor that forwards the component, root view and
 * local field count unchanged.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding11 extends BindingUtils {

    

    public BaseBinding11(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
