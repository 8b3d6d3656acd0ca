/*
 * Concrete binding for a layout with an image view and a fragment container that binds no data.
 * executeBindings only clears the dirty flags, and onFieldChange ignores every change. After
 * invalidateAll, hasPendingBindings reports true until the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

public final class ImageFragmentBinding extends FragmentContainerBinding {
    /**
     * Maps two view ids to binding indexes 1 and 2; the map is filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131362737, 2);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 marks a full rebind; requestRebind() then schedules it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * The constructor leaves mDirtyFlags at 0, so no work is reported as pending until
     * invalidateAll runs.
     */
    public ImageFragmentBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, root, imageView, fragmentContainerView);
    }
}
