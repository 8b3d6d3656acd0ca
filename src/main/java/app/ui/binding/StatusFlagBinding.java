/*
 * Binding with nothing to bind. invalidateAll sets bit 2 and requests a rebind, executeBindings
 * just clears the bits under the lock, and hasPendingBindings reports whether that has happened
 * yet; onFieldChange never marks anything.
 */
package app.ui.binding;

import android.view.View;

public final class StatusFlagBinding extends ContainerBinding {
    public long dirtyFlags;

    public StatusFlagBinding(Object bindingComponent, View root, int fieldCount) {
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        return false;
    }
}
