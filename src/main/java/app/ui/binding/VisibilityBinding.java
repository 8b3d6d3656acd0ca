/*
 * Shows or hides the root constraint layout according to a nullable Boolean enabled value.
 * setEnabled and invalidateAll set dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits, then applies visibility when bit 0x1 or 0x2 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;

public final class VisibilityBinding extends ToggleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table image id takes slot 1 of the two mapped slots; slot 0 is the root.
        VisibilityBinding.sViewsWithIds.put(R.id.tableImage, 1);
    }

    public VisibilityBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VisibilityBinding.sViewsWithIds));
    }

    private VisibilityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0);
        final AppCompatImageView view = (AppCompatImageView) mapBindings[1];
        // Slot 0 holds the root layout, which is the only view this binding updates.
        this.mRoot = (ConstraintLayout) mapBindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The value is stored before bit 0x1 is raised, so the pass that sees the bit reads it.
     */
    @Override
    public final void setEnabled(final Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(125);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mEnabled = this.mEnabled;
        final long enabledFlags = n & 0x3L;
        // safeUnbox turns a null Boolean into false. Example: setEnabled(null) gives flags 0x1 and
        // visible false, while setEnabled(true) gives visible true.
        final boolean visible = enabledFlags != 0L ? safeUnbox(mEnabled) : false;
        if (enabledFlags != 0L) {
            ViewExtensions.setVisibleIf(this.mRoot, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask, so the next pass reapplies visibility from the stored
     * value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
