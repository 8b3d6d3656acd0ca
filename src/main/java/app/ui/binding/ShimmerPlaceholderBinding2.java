/*
 * Binds a placeholder layout made of three title/shimmer pairs plus avatar, flag and chip images.
 * It shows the titles with empty text and hides the shimmers and images. With no observed fields,
 * onFieldChange always returns false, and after construction invalidateAll's bit 2 is the only bit
 * ever set, so each rebind runs both branches of executeBindings. The second branch attaches
 * shimmer state listeners to the three shimmers, so it repeats on every invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.poker.ui.ViewExtensions;

public final class ShimmerPlaceholderBinding2 extends ShimmerBinding5 {
    /**
     * Keys paired with slots 10 to 13, which the private constructor reads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Slots 1, 2 and 3 are kept as fields because executeBindings hides these three images.
     */
    public final ImageView avatarView;
    public final ImageView chipView;
    public final ImageView flagView;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131363843, 10);
        VIEW_ID_MAP.put(2131362609, 11);
        VIEW_ID_MAP.put(2131362034, 12);
        VIEW_ID_MAP.put(2131363119, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within both mask 3 and mask 2, so a full rebind runs every step.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = false;
        // z follows the same test that guards the next block, so z is true whenever that block
        // runs and the titles are always made visible.
        if ((j & 3) != 0) {
            z = true;
        }
        if ((j & 3) != 0) {
            ViewExtensions.setVisibleOrHidden(this.firstTitle, z);
            // Each title's text is reset to null every time it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, null);
            // The shimmers and images are hidden with a literal false, whatever the bits are.
            ViewExtensions.setVisibleOrHidden(this.firstShimmer, false);
            ViewExtensions.setVisibleOrHidden(this.secondShimmer, false);
            ViewExtensions.setVisibleOrHidden(this.avatarView, false);
            ViewExtensions.setVisibleOrHidden(this.flagView, false);
            ViewExtensions.setVisibleOrHidden(this.chipView, false);
            ViewExtensions.setVisibleOrHidden(this.secondTitle, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, null);
            ViewExtensions.setVisibleOrHidden(this.thirdShimmer, false);
            ViewExtensions.setVisibleOrHidden(this.thirdTitle, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitle, null);
        }
        // Runs only on bit 2, which only invalidateAll and the constructor's -1 set, so each
        // invalidateAll attaches the listeners again.
        if ((j & 2) != 0) {
            ViewExtensions.attachShimmerStateListener(this.firstShimmer);
            ViewExtensions.attachShimmerStateListener(this.secondShimmer);
            ViewExtensions.attachShimmerStateListener(this.thirdShimmer);
        }
    }

    public ShimmerPlaceholderBinding2(DataBindingComponent component, View root) {
        // The private constructor reads slots 0 through 13 of the returned array.
        this(component, root, BindingUtils.mapBindings(component, root, 14, null, VIEW_ID_MAP));
    }

    private ShimmerPlaceholderBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialTextView) bindings[8], (ShimmerLayout) bindings[5], (ConstraintLayout) bindings[0], (ShimmerLayout) bindings[4], (MaterialTextView) bindings[9], (ShimmerLayout) bindings[6], (MaterialTextView) bindings[7]);
        // -1 sets every bit, so the first o() runs every branch before invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1;
        MaterialTextView prizeAmountView = (MaterialTextView) bindings[12];
        View dividerView = (View) bindings[11];
        MaterialTextView statusView = (MaterialTextView) bindings[13];
        MaterialTextView nameView = (MaterialTextView) bindings[10];
        this.firstTitle.setTag(null);
        this.firstShimmer.setTag(null);
        this.contentLayout.setTag(null);
        this.secondShimmer.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.flagView = (ImageView) bindings[2];
        this.flagView.setTag(null);
        this.chipView = (ImageView) bindings[3];
        this.chipView.setTag(null);
        this.secondTitle.setTag(null);
        this.thirdShimmer.setTag(null);
        this.thirdTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
