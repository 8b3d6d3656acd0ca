/*
 * A binding with no variables and no observed fields, whose only state is one dirty flag:
 * invalidateAll raises it and requests a rebind, and executeBindings just lowers it again.
 */
package app.ui.binding;

import android.view.View;

public final class SingleFlagBinding extends BaseDataBinding {
    /**
     * 0 means no pending work and 1 is the only other value ever set; every read and write happens
     * under the instance lock.
     */
    public long dirtyFlags;

    public SingleFlagBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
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
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }


}
