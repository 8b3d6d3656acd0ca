/*
 * Binding with no observed data: invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings only clears the flags, so a pass never changes a view. onFieldChange returns
 * false, so nothing outside can mark it dirty, and work is pending only between an invalidateAll
 * and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ImageRowBinding extends PlainBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363192, 1);
        viewIdMap.put(2131362331, 2);
        viewIdMap.put(2131362796, 3);
        viewIdMap.put(2131363430, 4);
    }

    public ImageRowBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object entry, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
