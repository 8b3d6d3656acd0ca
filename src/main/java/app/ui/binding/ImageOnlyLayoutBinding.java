/*
 * Concrete binding for a layout with one image view and no bound data. executeBindings only clears
 * the flags, and onFieldChange ignores every change. invalidateAll sets bit 2 and requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

public final class ImageOnlyLayoutBinding extends ImageOnlyBinding2 {
    /**
     * Maps two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131362864, 2);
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
            // executeBindings clears every bit, so the only effect of the 2 is to keep
            // hasPendingBindings true until that rebind runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public ImageOnlyLayoutBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, appCompatImageView);
    }
}
