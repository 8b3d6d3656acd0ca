/*
 * Concrete binding for a layout with one text view and no bound values. invalidateAll only sets
 * bit 0x1 and requests a rebind, and executeBindings clears the flags without touching any view.
 * onFieldChange always returns false.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends TextItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view's id maps to slot 1 in the id table.
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView view0) {
        super(bindingComponent, root, view0);
    }

    /**
     * Assigns 0x1 rather than ORing it, which is enough to make hasPendingBindings report true
     * until the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only clears the flags, since there is no bound value to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
