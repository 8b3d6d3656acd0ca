/*
 * Binding with no views or variables of its own that only tracks whether a rebind is pending:
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, hasPendingBindings reports true until
 * executeBindings resets the flags to 0, and field changes never mark it dirty.
 */
package app.ui.binding;

import android.view.View;

public final class PlaceholderBinding2 extends DataBindingBase2 {

    public long dirtyFlags;

    public PlaceholderBinding2(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
