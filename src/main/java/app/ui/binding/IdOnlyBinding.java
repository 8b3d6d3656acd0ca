/*
 * Binding with no observed data: a single dirty bit records whether a rebind is pending, and
 * executeBindings only clears that bit without touching any view. The static IDS table maps
 * R.id.icon to binding slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class IdOnlyBinding extends BaseBinding7 {
    public static final SparseIntArray IDS;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public IdOnlyBinding(Object component, View view, int flag) {
        super(component, view, flag);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.icon, 1);
    }
}
