/*
 * Binding for a layout with no bound expressions: executeBindings only clears dirtyFlags and
 * touches no view. invalidateAll sets bit 1 and requests a rebind, which makes hasPendingBindings
 * return true until that pass runs. onFieldChange always returns false, since nothing is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsBinding extends CountBindingBase {
    /**
     * Pairs eleven view ids with binding slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363192, 1);
        sViewsWithIds.put(2131362346, 2);
        sViewsWithIds.put(2131362349, 3);
        sViewsWithIds.put(2131362609, 4);
        sViewsWithIds.put(2131362473, 5);
        sViewsWithIds.put(2131362353, 6);
        sViewsWithIds.put(2131362354, 7);
        sViewsWithIds.put(2131362355, 8);
        sViewsWithIds.put(2131362356, 9);
        sViewsWithIds.put(2131362347, 10);
        sViewsWithIds.put(2131363689, 11);
    }

    /**
     * Unlike the other concrete bindings, this constructor neither maps views nor calls
     * invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings is false until invalidateAll
     * runs.
     */
    public SettingsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
