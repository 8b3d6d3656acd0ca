/*
 * Binding with no variables and no observed fields. invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears it, so hasPendingBindings reports true
 * between those two calls.
 */
package app.ui.binding;

import android.view.View;

public final class StateFlagBinding extends BaseViewBinding2 {
    /**
     * Starts at zero, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    public StateFlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
