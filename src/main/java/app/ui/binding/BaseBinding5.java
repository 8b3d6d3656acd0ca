/*
 * Abstract binding base that passes its three constructor arguments to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class BaseBinding5 extends BindingUtils {

    public BaseBinding5(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
