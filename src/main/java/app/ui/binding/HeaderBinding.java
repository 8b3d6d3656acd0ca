/*
 * Binding for a header layout with an image, a layout and two text views, and no binding
 * expressions. It observes nothing, so onFieldChange always returns false and executeBindings only
 * clears the flags. invalidateAll sets bit 0x1 so that hasPendingBindings reports true until the
 * next pass runs.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding extends CardHeaderBinding {

    /**
     * Registers five view ids against binding slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131363813, 2);
        sViewsWithIds.put(2131363688, 3);
        sViewsWithIds.put(2131362503, 4);
        sViewsWithIds.put(2131363412, 5);
    }

    public HeaderBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        final AppCompatImageView imageView,
        final ConstraintLayout layout,
        final AppCompatTextView firstText,
        final AppCompatTextView secondText) {
        super(bindingComponent, root, imageView, layout, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags =
                0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags =
                1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        return false;
    }
}
