/*
 * Binds a layout of text views and two shimmer placeholders that has no bound model. The
 * constructor maps nine views, passes six to TextPairBinding5, keeps the two ShimmerLayouts itself
 * and schedules a full pass. executeBindings registers null in five StateFlow slots and sets
 * visibility and text for four view groups. onFieldChange turns a change in slot 0 to 4 into dirty
 * bit 1, 2, 4, 8 or 16, and bit 0x40 from invalidateAll triggers every group at once.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.poker.ui.ViewExtensions;

public final class ShimmerBinding extends TextPairBinding5 {

    public final ShimmerLayout firstShimmer;
    public final ShimmerLayout secondShimmer;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public ShimmerBinding(final DataBindingComponent component, final View view) {
        // Nine slots and no id table: slot 0 is the root, slots 3 and 6 are the shimmers, and the
        // other six go to the superclass.
        this(component, view, BindingUtils.mapBindings(component, view, 9, null, null));
    }

    private ShimmerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Each mapped view and the root has its tag cleared before the root is tagged with this
        // binding and the first full pass is scheduled.
        this.titleText.setTag(null);
        final ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        (this.firstShimmer = (ShimmerLayout) bindings[3]).setTag(null);
        (this.secondShimmer = (ShimmerLayout) bindings[6]).setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean viewTextPairVisibleFirstNotNull = false;
        boolean viewTextPairVisibleSecondNotNull = false;
        boolean viewTextPairVisibleTitleNotNull = false;
        // Each block's mask is 0x60 plus its own bit, so the full-rebind bit 0x40 reaches all five
        // slots, while a single field change reaches only its own.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                // Registers null for StateFlow slot 0, so no flow is observed in that slot; slots
                // 1 to 4 below are handled the same way.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
                viewTextPairVisibleTitleNotNull = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
                viewTextPairVisibleSecondNotNull = BindingUtils.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
                viewTextPairVisibleFirstNotNull = BindingUtils.safeUnbox((Boolean) null);
            }
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // Slot 4's result sets the visibility of titleText and all three items together.
            ViewExtensions.setVisibleOrHidden(this.titleText, viewTextPairVisibleFirstNotNull);
            ViewExtensions.setVisibleOrHidden((TextView)this.firstItem, viewTextPairVisibleFirstNotNull);
            ViewExtensions.setVisibleOrHidden((TextView)this.secondItem, viewTextPairVisibleFirstNotNull);
            ViewExtensions.setVisibleOrHidden(this.thirdItem, viewTextPairVisibleFirstNotNull);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            // Slot 0's result shows or hides both shimmers together.
            ViewExtensions.setVisibleOrHidden(this.firstShimmer, viewTextPairVisibleTitleNotNull);
            ViewExtensions.setVisibleOrHidden(this.secondShimmer, viewTextPairVisibleTitleNotNull);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            // Slot 2's result controls subtitleText and divider.
            ViewExtensions.setVisibleOrHidden(this.subtitleText, viewTextPairVisibleSecondNotNull);
            ViewExtensions.setVisibleOrHidden((TextView)this.divider, viewTextPairVisibleSecondNotNull);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            // Slot 3 clears the text of firstItem, and slot 1 below clears the text of secondItem,
            // each by writing null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView)this.firstItem, null);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView)this.secondItem, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending field bits are replaced by the single
            // full-rebind bit, which covers all of them.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0 counts as a change; any other field id, or a slot outside 0 to 4, returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            default: {
                return false;
            }
            // Slot 4 is handled inline and sets bit 0x10, which matches the mask 0x70 used in
            // executeBindings.
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                return onCountChanged(fieldId);
            }
            case 2: {
                return onSubtitleChanged(fieldId);
            }
            case 1: {
                return onSecondItemChanged(fieldId);
            }
            case 0: {
                return onTitleChanged(fieldId);
            }
        }
    }

    /**
     * Slot 3 sets bit 0x8, which executeBindings uses to clear firstItem's text.
     */
    public final boolean onCountChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, which drives the two shimmers.
     */
    public final boolean onTitleChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which drives subtitleText and divider.
     */
    public final boolean onSubtitleChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which clears secondItem's text.
     */
    public final boolean onSecondItemChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
