/*
 * Concrete binding for a layout with no bound variables: its one dirty bit only records that a
 * refresh was requested, and executeBindings clears it without touching any view. The static map
 * places one view id in slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleTextLayoutBinding extends LabelLayoutBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131362551, 1);
    }

    public long mDirtyFlags;

    /**
     * Forwards its four arguments to the superclass unchanged and in the same order.
     */
    public SimpleTextLayoutBinding(View layout, TextView callback, ConstraintLayout bindingComponent, DataBindingComponent rootView) {
        super(layout, callback, bindingComponent, rootView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit ever set; hasPendingBindings reports it until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
