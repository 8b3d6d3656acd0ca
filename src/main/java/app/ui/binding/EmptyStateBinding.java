package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

/**
 * Base for an empty state layout; the caller supplies how many observed fields the subclass
 * tracks.
 */
public abstract class EmptyStateBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyStateBinding(Object component, View root, int localVariableCount) {
        super(component, root, localVariableCount);
    }

}
