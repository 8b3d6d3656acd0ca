/*
 * Binding with no bound expressions. Its only state is a dirty flag that invalidateAll sets to 1
 * and executeBindings resets to zero, which hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SingleViewBinding extends PlainBindingBase {
    /**
     * Maps one view id to slot 1. The static block fills it once.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public SingleViewBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363831, 1);
    }
}
