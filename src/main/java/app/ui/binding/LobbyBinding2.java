/*
 * Concrete binding with no bound expressions over a layout with four mapped views; its only state
 * is one dirty bit.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

public final class LobbyBinding2 extends SimpleBinding2 {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    static {
        SPARSE_IDS.put(R.id.drawer, 1);
        SPARSE_IDS.put(R.id.toolbar, 2);
        SPARSE_IDS.put(R.id.root, 3);
        SPARSE_IDS.put(R.id.error_banner, 4);
    }

    public long mDirtyFlags;

    public LobbyBinding2(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing discards any earlier bits; hasPendingBindings then
            // reports true until the next executeBindings resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
