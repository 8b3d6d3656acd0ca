/*
 * Holds one image view passed to its base and maps two more view ids, but binds no expressions.
 * executeBindings only clears the dirty bit that invalidateAll sets, so no view is ever written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.brivalia.client.R;

public final class TwoViewBinding extends ImageBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the background and second color view ids to slots 1 and 2 of the binding's view
        // table.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.second_color_view, 2);
    }

    public long mDirtyFlags;

    public TwoViewBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            AppCompatImageView mainColorView
    ) {
        super(bindingComponent, root, mainColorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every notification is declined and no rebind follows.
        return false;
    }

}
