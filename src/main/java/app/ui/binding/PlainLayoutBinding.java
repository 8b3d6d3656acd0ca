/*
 * Concrete EmptyBinding with no views or data. Its dirty flags only record whether invalidateAll
 * has run since the last executeBindings, which clears them.
 */
package app.ui.binding;

import android.view.View;

public final class PlainLayoutBinding extends EmptyBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * The flags start at 0, so no rebind is pending until invalidateAll sets bit 1.
     */
    public PlainLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
