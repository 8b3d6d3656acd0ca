/*
 * Binding with no bound values. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings only clears the bits, so the only visible effect is that hasPendingBindings
 * reports true until the next pass.
 */
package app.ui.binding;

import android.view.View;

public final class SimpleFlagBinding extends SpacerBinding {
    public long dirtyFlags;

    public SimpleFlagBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }
}
