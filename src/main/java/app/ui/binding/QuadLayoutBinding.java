/*
 * Concrete binding for a layout with four mapped views and no bound data. executeBindings only
 * clears the flags, and onFieldChange ignores every change. invalidateAll sets bit 1 and requests
 * a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class QuadLayoutBinding extends PlaceholderBinding {
    /**
     * Maps four view ids to binding indexes 1 to 4; index 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362096, 1);
        sViewsWithIds.put(2131363195, 2);
        sViewsWithIds.put(2131363318, 3);
        sViewsWithIds.put(2131362107, 4);
    }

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

    public QuadLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
