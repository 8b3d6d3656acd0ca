/*
 * Concrete binding for a layout with thirteen mapped view ids and no variables. invalidateAll sets
 * dirty bit 1 and requests a rebind, executeBindings only clears the flags, and onFieldChange
 * never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScreenContentBinding extends BaseBinding {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs; the constructor here
     * does not call it.
     */
    public long mDirtyFlags;

    public ScreenContentBinding(@Nullable final Object o, @NonNull final View view, final int n) {
        super(o, view, n);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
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
        // Registers each view id with its own index from 1 to 13. The indexes are distinct, so
        // every view gets a separate slot.
        SPARSE_IDS.put(2131363192, 1);
        SPARSE_IDS.put(2131362346, 2);
        SPARSE_IDS.put(2131362349, 3);
        SPARSE_IDS.put(2131362350, 4);
        SPARSE_IDS.put(2131362351, 5);
        SPARSE_IDS.put(2131362352, 6);
        SPARSE_IDS.put(2131362473, 7);
        SPARSE_IDS.put(2131362353, 8);
        SPARSE_IDS.put(2131362354, 9);
        SPARSE_IDS.put(2131362355, 10);
        SPARSE_IDS.put(2131362356, 11);
        SPARSE_IDS.put(2131362347, 12);
        SPARSE_IDS.put(2131363689, 13);
    }
}
