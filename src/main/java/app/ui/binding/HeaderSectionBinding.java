/*
 * Concrete binding for a layout with no bound expressions. Its only state is the dirty flag, which
 * invalidateAll sets to 1 and executeBindings clears without touching any view. onFieldChange
 * reports no change for any field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class HeaderSectionBinding extends BaseBinding8 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public HeaderSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        // All three arguments go straight to BaseBinding8.
        super(bindingComponent, root, localFieldCount);
    }

    static {
        // Maps six view ids to indices 1 through 6 of the bindings array.
        VIEW_IDS.put(R.id.bottomSheetFilter, 1);
        VIEW_IDS.put(R.id.settingsButton, 2);
        VIEW_IDS.put(R.id.expandButton, 3);
        VIEW_IDS.put(R.id.searchButton, 4);
        VIEW_IDS.put(R.id.filtersContainerLayout, 5);
        VIEW_IDS.put(R.id.button_stats, 6);
    }
}
