/*
 * Binding for a static layout with no variables: it locates six views by id, clears the root's tag
 * and keeps only dirty state. A rebind does nothing except clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public final class SeatGridBinding2 extends PlainBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Each entry maps a view id to its slot in the seven-slot bindings array; slot 0 is the
        // root.
        SeatGridBinding2.sViewsWithIds.put(2131362089, 1);
        SeatGridBinding2.sViewsWithIds.put(2131363192, 2);
        SeatGridBinding2.sViewsWithIds.put(2131363317, 3);
        SeatGridBinding2.sViewsWithIds.put(2131363360, 4);
        SeatGridBinding2.sViewsWithIds.put(2131362796, 5);
        SeatGridBinding2.sViewsWithIds.put(2131363002, 6);
    }

    public SeatGridBinding2(DataBindingComponent bindingComponent, View root) {
        // The id-mapped views are located here but are not kept as fields; only the root is used
        // below.
        Object[] bindings = BindingUtils.mapBindings(bindingComponent, root, 7, null, SeatGridBinding2.sViewsWithIds);
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll sets bit 1 and requests a rebind, and executeBindings then simply clears
        // that bit again.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
