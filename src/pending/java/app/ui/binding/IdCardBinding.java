package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ID card binding with no variables: each full rebind clears the avatar and name and writes the ID
 * text with null.
 */
public final class IdCardBinding extends ProfileHeaderBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        IdCardBinding.sViewsWithIds.put(2131362252, 4);
    }

    /**
     * Does not call invalidateAll, so nothing binds until it is invalidated.
     */
    public IdCardBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarView, AppCompatTextView idView, TextView nameView) {
        super(bindingComponent, root, avatarView, idView, nameView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Built only when bit 1 or bit 2 is dirty; otherwise it stays null and is not applied.
        String idText = (dirtyFlags & 3) != 0 ? "ID: " + null : null;
        if((dirtyFlags & 3) != 0) {
            ViewExtensions.loadLocalImage(((ShapeableImageView) this.primaryView), null);
            TextViewBindingAdapter.setText(this.secondaryView, idText);
            TextViewBindingAdapter.setText(((TextView) this.tertiaryView), null);
        }
    }
}
