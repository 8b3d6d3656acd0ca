/*
 * Binds a layout of an image, two buttons and a caption that has no bound values, so the class
 * only manages the pending-rebind flag and publishes a table of view ids. invalidateAll sets the
 * flag and requests a rebind; executeBindings clears it, which is the only way hasPendingBindings
 * goes back to false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding2 extends ButtonPairBinding5 {

    /**
     * Filled once when the class loads; maps six R.id values to 1 through 6 in the order listed.
     */
    public static final SparseIntArray clickIds;

    static {
        clickIds = new SparseIntArray();
        clickIds.put(R.id.imageLeft, 1);
        clickIds.put(R.id.toolbarTitle, 2);
        clickIds.put(R.id.imageRight, 3);
        clickIds.put(R.id.enableDescriptor, 4);
        clickIds.put(R.id.top_divider, 5);
        clickIds.put(R.id.bottom_divider, 6);
    }

    public long dirtyFlags;

    public SettingsBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView leftImage,
            final MaterialButton leftButton,
            final MaterialButton rightButton,
            final TextView caption) {
        super(
                bindingComponent,
                root,
                leftImage,
                leftButton,
                rightButton,
                caption
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier value is replaced, which has no effect on the
            // result because any nonzero value counts as pending.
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
