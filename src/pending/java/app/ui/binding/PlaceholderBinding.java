package app.ui.binding;

import android.view.View;

import app.binding.k_2;

/**
 * Abstract base with no bound fields, only a pass-through constructor.
 */
public abstract class PlaceholderBinding extends k_2 {

    public PlaceholderBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }
}
