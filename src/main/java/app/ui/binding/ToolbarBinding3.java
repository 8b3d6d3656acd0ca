/*
 * Toolbar binding that binds no data: onFieldChange ignores every change, invalidateAll only sets
 * bit 1 and requests a rebind, and executeBindings only clears that bit. hasPendingBindings is
 * therefore true only between an invalidateAll and the next pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding3 extends ToolbarBinding2 {
    public long dirtyFlags;

    public ToolbarBinding3(DataBindingComponent component, View root,
                           Toolbar toolbar) {
        super(component, root, toolbar);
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
