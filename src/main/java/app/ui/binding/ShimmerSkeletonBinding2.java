/*
 * Binding for a loading skeleton whose root is a ShimmerLayout and whose five child views are
 * located by id but never bound to data. The constructor maps six slots, clears the root's tag,
 * sets the root tag and calls invalidateAll, which sets dirty bit 1. executeBindings then only
 * clears the flags.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerSkeletonBinding2 extends PlainBindingBase {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Begins with every bit set; the invalidateAll call in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SPARSE_IDS.put(2131364029, 1);
        SPARSE_IDS.put(2131362074, 2);
        SPARSE_IDS.put(2131363051, 3);
        SPARSE_IDS.put(2131363052, 4);
        SPARSE_IDS.put(2131363053, 5);
    }

    public ShimmerSkeletonBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: index 0 is the root, and SPARSE_IDS supplies indexes 1 to 5.
        final Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 6, null, SPARSE_IDS);
        final View boundView2 = (View) bindings[2];
        final View boundView3 = (View) bindings[3];
        final View boundView4 = (View) bindings[4];
        final View boundView5 = (View) bindings[5];
        final View boundView1 = (View) bindings[1];
        super(dataBindingComponent, view, 0);
        ((ShimmerLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change is ever accepted.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flags stay nonzero until the requested pass runs executeBindings.
        requestRebind();
    }
}
