/*
 * Binding with no variables. invalidateAll sets bit 1 and requests a rebind. executeBindings only
 * clears the flags, so no view is ever written. sViewsWithIds registers the rootView id for slot
 * 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class EmptyStateBinding2 extends BlankStateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.rootView, 1);
    }

    public EmptyStateBinding2(Object object, View view, int n) {
        super(object, view, n);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding step. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
