/*
 * Abstract binding base that only forwards its component, root view and index to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class SpacerBinding extends BindingUtils {

    public SpacerBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }
}
