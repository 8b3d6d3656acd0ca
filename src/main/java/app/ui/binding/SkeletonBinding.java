/*
 * Binding for a layout with nothing to bind. executeBindings only clears the dirty flag, and
 * invalidateAll sets it to 1 and requests a rebind, so hasPendingBindings is true just until that
 * pass runs. Nothing is observed, so onFieldChange always reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class SkeletonBinding extends ContainerBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Views with these ids are located into slots 1 and 2 by id rather than by tag.
        viewIdToIndex.put(R.id.skeletonItem, 1);
        viewIdToIndex.put(R.id.skeletonItems, 2);
    }

    public SkeletonBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
