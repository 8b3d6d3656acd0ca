/*
 * Binds one playing card made of a card image, a back-side view and an overlay image. The setters
 * record their change in a dirty bit and request a rebind. executeBindings clears the flags under
 * the lock. It then shows the card image when a card is set, shows the back view when it is null,
 * drives the overlay from the locked value, and applies progress as the overlay's alpha. Nothing
 * is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.poker.ui.RoundedOutlineProvider;
import app.poker.ui.ViewExtensions;
import com.gazeborpc.gazebo.tables.poker.Card;

public final class PlayingCardBinding extends CardViewBinding {
    /**
     * Bits: 0x1 card, 0x2 locked, 0x4 selected, 0x8 expanded, 0x10 progress, 0x20 full refresh.
     * 0x40 and 0x80 record card absence or presence, only in the local copy.
     */
    public long mDirtyFlags = -1L;

    public final View mboundView1;
    public final AppCompatImageView mboundView3;

    public PlayingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no includes and no id-only views: 0 is the root frame, 1 the back view,
        // 2 the card image and 3 the overlay.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PlayingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object [] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);

        iconView.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);

        mboundView3 = (AppCompatImageView) bindings[3];
        mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int fieldId, Object flowUntypedSource, int localFieldId) {
        return false;
    }

    @Override
    public final void setCard(@Nullable Card value) {
        this.card = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setProgress(float value) {
        this.progress = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setLocked(boolean value) {
        this.selected = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean value) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean value) {
        this.expanded = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns 0x20 over any pending bits, so the next pass writes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Card cardValue;
        boolean isLocked;
        boolean isSelectedFlag;
        boolean isBacksideCard;
        boolean isVisible;
        float progressValue;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cardValue = card;
        isLocked = selected;
        isSelectedFlag = expanded;
        progressValue = progress;
        // 0x2d groups card, selected, expanded and refresh; when none of them is set, both derived
        // flags stay false.
        if ((dirtyFlags & 0x2dL) != 0) {
            // The back view shows only when the card or refresh bit is set and the card is null;
            // for example, setCard(null) gives isBacksideCard true.
            isBacksideCard = (dirtyFlags & 0x21L) != 0 && cardValue == null;
            long visibilityMask = dirtyFlags & 0x25L;
            // 0x25 (card, selected or refresh) recomputes presence: a card adds 0x80, null adds
            // 0x40.
            if (visibilityMask != 0) {
                isVisible = cardValue != null;
                if (visibilityMask != 0) {
                    if (isVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                isVisible = false;
            }
        } else {
            isBacksideCard = false;
            isVisible = false;
        }
        long overlayMask = dirtyFlags & 0x22L;
        long imageMask = dirtyFlags & 0x29L;
        long alphaMask = dirtyFlags & 0x30L;
        long iconMask = dirtyFlags & 0x25L;
        // showIcon is true only when that mask is set and a card is present, so the card image
        // shows with a card and hides without one.
        boolean showIcon = iconMask != 0 ? (isVisible ? (dirtyFlags & 0x80L) != 0 : false) : false;
        if (iconMask != 0) {
            ViewExtensions.setVisibleOrHidden(iconView, showIcon);
        }
        // The rounded outline is installed only on a full refresh, with the corner radius read
        // from a dimension resource.
        if ((dirtyFlags & 0x20L) != 0) {
            View view = iconView;
            float dimension = view.getResources().getDimension(2131099766);
            view.setOutlineProvider(new RoundedOutlineProvider(dimension));
            view.setClipToOutline(true);
        }
        // The image is redrawn when the card, expanded or refresh bit is set (0x29), and the
        // expanded value is passed along with the card.
        if (imageMask != 0) {
            ViewExtensions.setCardImage(this.iconView, cardValue, isSelectedFlag);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewExtensions.setVisibleOrHidden(mboundView1, isBacksideCard);
        }
        if (overlayMask != 0) {
            ViewExtensions.setVisibleOrHidden(mboundView3, isLocked);
        }
        // Alpha follows progress (0x10) or a refresh and is applied only when getBuildSdkInt
        // reports 11 or higher; for example, 0.5 makes the overlay half transparent.
        if (alphaMask != 0 && BindingUtils.getBuildSdkInt() >= 11) {
            mboundView3.setAlpha(progressValue);
        }
    }
}
