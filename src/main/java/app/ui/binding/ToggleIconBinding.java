/*
 * Concrete binding that drives one icon through ViewExtensions.setVisibleOrHidden from a boolean
 * flag. setFlag sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings passes the
 * current flag whenever either bit is pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.poker.ui.ViewExtensions;

public final class ToggleIconBinding extends BooleanBindingBase {

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public long dirtyFlags = -1L;

    public ToggleIconBinding(DataBindingComponent component, View view) {
        // One binding slot and no id map, so the root view at index 0 is the icon itself.
        this(component, view, BindingUtils.mapBindings(component, view, 1, null, null));
    }

    // The layout's views are mapped once, before the base class is set up.
    private ToggleIconBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local field slots: flag is a plain variable rather than an observed field, so
        // onFieldChange has nothing to handle.
        super(component, view, 0);
        icon = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        icon.setTag(null);
        setRootTag(view);
        // Sets 0x2, so the first pass applies whatever value flag holds at that point.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object state, int index) {
        return false;
    }

    @Override
    public final void setFlag(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // flag is read outside the lock, so a setFlag that races with this pass may be applied now
        // and again on the next pass through its bit.
        boolean localFlag = this.flag;
        if ((dirty & 0x3L) != 0L) {
            ViewExtensions.setVisibleOrHidden(this.icon, localFlag);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
