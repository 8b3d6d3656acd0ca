package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

public abstract class ComponentBindingBase extends BindingUtils {

    /** The root view, as the board binding reads it. */
    public final View root;

    public ComponentBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }
}
