/*
 * Binds two click listeners and two boolean flags onto a banner row from BaseRowBinding. Each bind
 * method stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and touches only the views whose bits
 * are set. Bit 16, set by invalidateAll, also applies a fixed disabled look to the first image and
 * sets the title text with its end icon.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ClickListener;
import app.poker.ui.ViewExtensions;

public final class InviteBannerBinding extends BaseRowBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362067, 4);
    }

    /**
     * Bit 1 is the listener stored by bindPrimary, 2 is hasIcon, 4 is hasBadge, 8 is the listener
     * stored by bindSecondary and 16 is a full invalidate.
     */
    public long dirtyFlags;

    public InviteBannerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout primaryContainer, ImageView primaryActionButton, ImageView secondaryActionButton, TextView primaryTextView) {
        super(bindingComponent, root, primaryContainer, primaryActionButton, secondaryActionButton, primaryTextView);
    }

    @Override
    public final void bindSecondary(ClickListener secondary) {
        // Stores into primaryItem, which executeBindings attaches to secondImage under mask 24.
        this.primaryItem = secondary;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(85);
        this.requestRebind();
    }

    @Override
    public final void bindPrimary(ClickListener item) {
        // Stores into secondaryItem, which executeBindings attaches to firstImage under mask 17.
        this.secondaryItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(84);
        this.requestRebind();
    }

    @Override
    public final void bindData() {
        // Stores false in every case, so the next pass hands false to setVisibleIf for titleText.
        this.hasIcon = false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public final void updateViews() {
        // Stores false in every case, so the next pass hands false to setDisabledWithAlpha for the
        // root layout.
        this.hasBadge = false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickListener item = this.secondaryItem;
        final Boolean hasIcon = this.hasIcon;
        final Boolean hasBadge = this.hasBadge;
        final ClickListener primaryItem = this.primaryItem;
        // Each mask joins one bind bit with 16, so invalidateAll rewrites every view: 17 covers
        // the first image listener, 18 the titleText visibility, 20 the root disabled state and 24
        // the second image listener. Example: flags 4 from updateViews match only 20, so only the
        // root layout is updated.
        final long dirtyFlag1 = dirtyFlags & 17L;
        boolean condition = false;
        final long dirtyFlag2 = dirtyFlags & 18L;
        if (dirtyFlag2 != 0L) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set reads as
            // false.
            condition = BindingUtils.safeUnbox(hasIcon);
        }
        final long dirtyFlag3 = dirtyFlags & 20L;
        boolean b2 = false;
        if (dirtyFlag3 != 0L) {
            b2 = BindingUtils.safeUnbox(hasBadge);
        }
        final long n6 = dirtyFlags & 24L;
        if (dirtyFlag3 != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.rootLayout, b2);
        }
        if (dirtyFlag1 != 0L) {
            this.firstImage.setOnClickListener(item);
        }
        // Runs only on a full invalidate, never after a bind call alone.
        if ((dirtyFlags & 16L) != 0x0L) {
            ViewExtensions.setDisabledWithAlpha(this.firstImage, true);
            final TextView titleText = this.titleText;
            ViewExtensions.setTextWithEndIcon(titleText, titleText.getResources().getString(2132017821), androidx.core.content.ContextCompat.getDrawable(this.titleText.getContext(), 2131166030), true, false, false);
        }
        if (n6 != 0L) {
            this.secondImage.setOnClickListener(primaryItem);
        }
        if (dirtyFlag2 != 0L) {
            ViewExtensions.setVisibleIf(this.titleText, condition);
        }
    }
}
