package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;

/**
 * Variable-free binding base; the observed field count comes from the subclass.
 */
public abstract class EmptyBinding3 extends BindingUtils {
    public EmptyBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static final int NO_FLAGS = 0;

}
