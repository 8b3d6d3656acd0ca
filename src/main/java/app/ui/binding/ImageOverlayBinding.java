/*
 * Concrete binding for a layout whose views carry no expressions: its single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class ImageOverlayBinding extends ImageOnlyBinding4 {
    /**
     * Maps three view ids to their indices in the mapped view array.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    static {
        SPARSE_IDS.put(R.id.scrim, 1);
        SPARSE_IDS.put(R.id.spinner, 2);
        SPARSE_IDS.put(R.id.image, 3);
    }

    public long mDirtyFlags;

    public ImageOverlayBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
