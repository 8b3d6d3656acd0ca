package app.ui.binding;

import android.view.View;

import app.binding.k_2;

/**
 * Abstract base with no bound fields, only a pass-through constructor.
 */
public abstract class ContainerBinding extends k_2 {

    public ContainerBinding(Object obj, View view, int rootIndex) {
        super(obj, view, rootIndex);
    }
}
