/*
 * Pushes a SeatPreview model into a bordered avatar, a follow badge and a second avatar image.
 * setModel stores the model, marks bit 1 and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears these bits under the object lock; if either is set, it derives
 * visibility, border color and image arguments from the model and applies them. Nothing is
 * observed, so onFieldChange always reports no change.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingComponent;
import app.lobby3.SeatPreview;
import app.poker.ui.ViewExtensions;
import de.hdodenhof.circleimageview.CircleImageView;
import io.brivalia.client.R;

public final class BorderedAvatarBinding extends AvatarBindingBase {
    /**
     * Bit 1 means a new model and bit 2 a full refresh; both are tested together through mask 3.
     */
    public long dirtyFlags = 0;

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void setModel(SeatPreview seatPreview) {
        this.model = seatPreview;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setModel that arrives mid-pass sets a
            // fresh bit and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeatPreview seatPreview = this.model;
        boolean isOccupied = false;
        boolean avatarVisible = false;
        String avatar = null;
        long modelFlags = flags & 3;
        int colorId;
        boolean isHero;
        boolean isDimmed;
        boolean notOccupied;
        boolean isFollowing;
        if (modelFlags != 0) {
            if (seatPreview != null) {
                isDimmed = seatPreview.getRecommendedPublicClub();
                isOccupied = seatPreview.isOccupied();
                avatar = seatPreview.getAvatar();
                colorId = seatPreview.getColorId();
                isFollowing = seatPreview.isFollowing();
                isHero = seatPreview.isHero();
            } else {
                isHero = false;
                isDimmed = false;
                colorId = 0;
                isFollowing = false;
            }
            notOccupied = !isOccupied;
            // Hero seats hide the bordered avatar and show dealerAvatarImage instead; both load
            // the same avatar string.
            avatarVisible = !isHero;
        } else {
            isHero = false;
            notOccupied = false;
            colorId = 0;
            isDimmed = false;
            isFollowing = false;
        }
        if (modelFlags != 0) {
            ViewExtensions.setVisibleOrHidden(this.avatarImage, avatarVisible);
            this.avatarImage.setBorderColor(colorId);
            ViewExtensions.loadImage(this.avatarImage, avatar, isHero, ContextCompat.getDrawable(this.avatarImage.getContext(), R.drawable.ic_defaultavatar), notOccupied, false, isDimmed);
            // The badge's visibility follows isFollowing alone.
            ViewExtensions.setVisibleOrInvisible(this.badgeImage, isFollowing);
            ViewExtensions.setVisibleIf(this.dealerAvatarImage, isHero);
            ViewExtensions.loadImage(this.dealerAvatarImage, avatar, null, null, null, true, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone still passes mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public BorderedAvatarBinding(DataBindingComponent bindingComponent, View view, CircleImageView avatarImage, AppCompatImageView badge, CircleImageView dealerAvatarImage) {
        super(bindingComponent, view, avatarImage, badge, dealerAvatarImage);
    }
}
