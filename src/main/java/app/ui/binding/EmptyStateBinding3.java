/*
 * Concrete binding with no variables and no observed fields. invalidateAll sets dirty bit 2 and
 * requests a rebind, and executeBindings only clears the flags, so hasPendingBindings returns
 * false again after each pass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyStateBinding3 extends ContainerBinding3 {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Registers one view id with index 1; the map is filled once, when the class loads.
        SPARSE_IDS.put(2131363498, 1);
    }

    public EmptyStateBinding3(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so a field change is never accepted.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
