/*
 * Binding for a layout with four id-mapped views and no bound expressions. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears that bit, so no view is ever
 * written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class FourViewBinding extends ViewBindingBase {

    /**
     * Maps four view ids to slots 1 through 4 of the binding's view table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_three, 1);
        sViewsWithIds.put(R.id.view_six, 2);
        sViewsWithIds.put(R.id.view_one, 3);
        sViewsWithIds.put(R.id.view_two, 4);
    }

    public long mDirtyFlags;

    public FourViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined and no
        // rebind follows.
        return false;
    }


}
