/*
 * Concrete binding with no variables or expressions; it only tracks one dirty bit so rebind passes
 * can be scheduled and reported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarBinding5 extends PlainBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToolbarBinding5(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362222, 1);
        // Maps two view ids to slots 1 and 2 so they can be found by id.
        ToolbarBinding5.sViewsWithIds.put(2131362325, 2);
    }
}
