package app.binding;

import observable.ObservableSource;

/**
 * Implements Cloneable, so Object.clone copies instances instead of throwing.
 */
public class BindingHelper<C, T, A> implements Cloneable {

    public final void bindItem(ObservableSource binding, int value) {
        // Always fails with a NullPointerException.
        throw null;
    }

}
