/*
 * Binds a layout that has no bound values, so the class only tracks whether a rebind is pending
 * and exposes a table of view ids. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it, which is the only way hasPendingBindings turns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;

public final class ImageRowBinding3 extends SingleImageBinding {

    /**
     * Maps three R.id values to the integers 1 to 3, filled once in the static block when the
     * class loads.
     */
    public static final SparseIntArray clickIds;

    static {
        clickIds = new SparseIntArray();
        clickIds.put(R.id.toolbarTitle, 1);
        clickIds.put(R.id.imageRight, 2);
        clickIds.put(R.id.imageLeft, 3);
    }

    public long dirtyFlags;

    public ImageRowBinding3(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView imageLeft) {
        super(
                bindingComponent,
                root,
                imageLeft
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
