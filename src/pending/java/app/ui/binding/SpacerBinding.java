package app.ui.binding;

import android.view.View;

import app.binding.k_2;

/**
 * Abstract base with no bound fields, only a pass-through constructor.
 */
public abstract class SpacerBinding extends k_2 {

    public SpacerBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }
}
