/*
 * Binding with no bound values. It maps five view ids to slots 1 to 5 and only tracks whether a
 * rebind has been requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class StatsRowBinding extends ComponentBindingBase {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings reports false until invalidateAll sets bit 1;
     * executeBindings then clears it without touching any view.
     */
    public long dirtyFlags;

    static {
        sViewIds.put(2131362346, 1);
        sViewIds.put(2131362349, 2);
        sViewIds.put(2131362350, 3);
        sViewIds.put(2131362351, 4);
        sViewIds.put(2131362352, 5);
    }

    /**
     * There are no observed fields, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public StatsRowBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
