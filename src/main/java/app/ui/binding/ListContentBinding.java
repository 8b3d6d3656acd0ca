/*
 * Binding for a layout with a RecyclerView that binds no values of its own; its dirty mask only
 * records that a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.brivalia.client.R;

public final class ListContentBinding extends RecyclerBinding4 {

    /**
     * Maps the loading indicator's id to slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ListContentBinding.sViewsWithIds.put((int) R.id.loadingIndicator, 1);
    }

    /**
     * Always false, so no observed field can make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Nothing is bound here. The pass only clears the mask, so hasPendingBindings turns false
     * again after invalidateAll.
     */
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
        this.requestRebind();
    }

    public ListContentBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }
}
