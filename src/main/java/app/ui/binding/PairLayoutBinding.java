/*
 * Concrete binding for a layout with two mapped views and no bound data. invalidateAll sets bit 1
 * and requests a rebind, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class PairLayoutBinding extends EmptyIdBinding {
    /**
     * Maps two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362669, 1);
        sViewsWithIds.put(2131362670, 2);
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

    /**
     * The flags start at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public PairLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
