/*
 * A concrete binding with no variables. onFieldChange never reports a change, executeBindings only
 * clears the dirty flags, and invalidateAll sets one flag and requests a rebind, so
 * hasPendingBindings is true only between those two calls. A static table maps two view IDs to
 * their slots in the view array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class SimpleViewBinding extends BaseBinding4 {

    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 is the only flag this class sets, so mDirtyFlags
                // is exactly 0x2 until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long mDirtyFlags;

    public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    static {
            sViewsWithIds = new SparseIntArray();
            // Indices 1 and 2 are positions in the bound-view array; index 0 is the root.
            sViewsWithIds.put(R.id.view, 1);
            sViewsWithIds.put(R.id.v2, 2);
    }
}
