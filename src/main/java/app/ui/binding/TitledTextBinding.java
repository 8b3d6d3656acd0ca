/*
 * Fills a title and a subtitle from fixed string resources and binds no model data. invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings writes both texts only while that bit is
 * set, so they change on full invalidations and are left alone otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.brivalia.client.R;

public final class TitledTextBinding extends ImageTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the background view's id to slot 3 of the binding's view table.
        sViewsWithIds.put(R.id.background, 3);
    }

    /**
     * Starts at zero and the constructor sets nothing, so the texts are written only after
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public TitledTextBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            AppCompatImageView colorView,
            ConstraintLayout container,
            TextView title,
            TextView subtitle
    ) {
        super(bindingComponent, root, colorView, container, title, subtitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The strings are read through each view's own resources at bind time, so they follow
            // the configuration the views currently have.
            TextViewBindingAdapter.setText(titleView, titleView.getResources().getString(R.string.common_your_name_title));
            TextViewBindingAdapter.setText(subtitleView, subtitleView.getResources().getString(R.string.common_your_name_hint));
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
        // Nothing is observed, so change notifications never cause a rebind.
        return false;
    }


}
