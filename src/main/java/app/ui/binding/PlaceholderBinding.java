/*
 * Abstract binding base that only passes its component, root view and index on to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class PlaceholderBinding extends BindingUtils {

    public PlaceholderBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }
}
