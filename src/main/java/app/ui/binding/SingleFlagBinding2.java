/*
 * Binding with no bound expressions: its dirty flag only records that invalidateAll ran, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

public final class SingleFlagBinding2 extends BaseBinding5 {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int fontStyle) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    public SingleFlagBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag; hasPendingBindings reports true from here until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

}
