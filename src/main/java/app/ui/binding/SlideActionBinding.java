/*
 * Concrete binding for a layout with an image view and a SlideToActView that binds no data.
 * executeBindings only clears the flags, and onFieldChange ignores every change. invalidateAll
 * sets bit 2 and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ncorti.slidetoact.SlideToActView;

import androidx.databinding.DataBindingComponent;

public final class SlideActionBinding extends SlideToActBinding {
    /**
     * Maps four view ids to binding indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131363975, 2);
        sViewsWithIds.put(2131363939, 3);
        sViewsWithIds.put(2131363563, 4);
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
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * The flags start at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public SlideActionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, SlideToActView slideToActView) {
        super(bindingComponent, root, imageView, slideToActView);
    }
}
