/*
 * Binding over two ShapeableImageViews that shows or hides the second image according to enabled.
 * setEnabled and invalidateAll only set bits and request a rebind. executeBindings acts on a
 * snapshot of those bits.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class SwitchImageBinding extends DualShapedImageBinding  {
    /**
     * Bit 0x1 means enabled changed and 0x4 means a full invalidation.
     */
    public long dirtyFlags;

    public SwitchImageBinding(DataBindingComponent bindingComponent, View root,
            ShapeableImageView firstImage, ShapeableImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The field is written before the bit is set, so the rebind reads the new value.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledLocal = enabled;

        // Mask 0x6 includes the invalidation bit, so a full pass gives the first image a
        // ColorDrawable of color 0, which is fully transparent.
        if ((dirtyFlags & 0x6L)  != 0) {
            this.firstImage.setBackground(new ColorDrawable(0));
        }
        // Mask 0x5 matches setEnabled or a full pass. Example: setEnabled(false) leaves 0x1, so
        // only the second image's visibility changes and the background is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensions.setVisibleOrHidden(this.secondImage, enabledLocal);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks in executeBindings include.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
