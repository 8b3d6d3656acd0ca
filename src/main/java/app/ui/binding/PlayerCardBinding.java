/*
 * Resets every view of a card to a blank state. With no bindable variables, each pass hides the
 * icon, the value and the title, empties the texts, and loads the image with only a drawable
 * supplied. Work happens only after invalidateAll sets bit 2: dirtyFlags starts at zero, and
 * nothing else in this class sets a bit.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.poker.ui.ViewExtensions;

public final class PlayerCardBinding extends CardItemBinding {
    public long dirtyFlags;

    /**
     * This always returns false because the binding observes nothing, so no outside change can
     * mark it dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is tested along with bit 2, but nothing in this class sets it, so in practice this
        // mask is nonzero only after invalidateAll.
        long j2 = j & 3;
        if (j2 != 0) {
            // No identifier is bound, so the badge text is left empty.
            str = null;
        } else {
            str = null;
        }
        if (j2 != 0) {
            ViewExtensions.setVisibleOrInvisible(this.iconView, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, (String) null);
            ShapeableImageView shapeableImageView = this.imageView;
            // Every argument to loadImage is null or false except the drawable, which
            // ContextCompat looks up by id with the image view's own context.
            ViewExtensions.loadImage(shapeableImageView, null, null, androidx.core.content.ContextCompat.getDrawable(shapeableImageView.getContext(), 2131165388), null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, (String) null);
            ViewExtensions.setVisibleIf(this.valueView, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, str);
        }
        // Bit 2 is only set by invalidateAll(), so the title stays hidden after every full rebind.
        if ((j & 2) != 0) {
            ViewExtensions.setVisibleIf(this.titleView, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public PlayerCardBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, appCompatImageView, materialTextView, shapeableImageView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, constraintLayout);
    }
}
