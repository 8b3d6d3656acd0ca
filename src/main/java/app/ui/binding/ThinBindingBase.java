/*
 * Passes its constructor arguments unchanged to BindingUtils and adds no members.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class ThinBindingBase extends BindingUtils {
    public ThinBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
