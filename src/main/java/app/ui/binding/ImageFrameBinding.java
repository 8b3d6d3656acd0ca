/*
 * Binding with no model: the constructor maps the two views of its layout, tags the root and
 * invalidates, and executeBindings only clears the dirty flags. hasPendingBindings is therefore
 * true from construction until the first pass runs.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageFrameBinding extends EmptyBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363063, 1);
    }

    public long dirtyFlags;

    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts at -1 so the binding counts as dirty until invalidateAll() runs.
        this.dirtyFlags = -1L;

        // Asks for 2 mapped views; index 0 is the FrameLayout root and index 1 is the image, whose
        // view id is the single entry in sViewsWithIds.
        final Object[] map = BindingUtils.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) map[1];
        final FrameLayout rootView = (FrameLayout)map[0];
        rootView.setTag(null);

        this.setRootTag(root);
        // Overwrites the -1 with 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are written, so a pass amounts to clearing the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
