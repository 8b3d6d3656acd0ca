/*
 * Binds a FollowListItem to a profile card row: the avatar image, the formatted player id, the
 * user name, a hero badge and a selection divider. Four buttons or labels take their visibility
 * from whether the item is selected, is the hero and is followed by the hero. setItem stores the
 * item and sets bit 0x1, and invalidateAll sets 0x4. executeBindings reads the item once and
 * derives every visibility flag from those three facts, through intermediate branch bits in a
 * local copy of the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import app.followinfo.FollowListItem;
import app.poker.ui.ViewExtensions;

public final class ProfileCardBinding3 extends ProfileCardBinding2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static  {
        VIEW_ID_MAP.put(2131363922, 10);
    }

    // dirty flags: 0x1 item, 0x4 all; higher bits are derived branch flags
    public long dirtyFlags;

    public ProfileCardBinding3(DataBindingComponent bindingComponent, View root, ShapeableImageView avatar, MaterialButton followButton, MaterialButton inviteButton, MaterialButton removeButton, MaterialTextView followedBadge, AppCompatImageView heroIcon, View selectedIndicator, TextView playerIdText, MaterialTextView userNameText, ConstraintLayout cardView) {
        super(bindingComponent, root, avatar, followButton, inviteButton, removeButton, followedBadge, heroIcon, selectedIndicator, playerIdText, userNameText, cardView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(FollowListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean followVisible = false;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FollowListItem mItem = this.mItem;
        String mItemPlayerId = null;
        String itemUserName = null;
        // Either a new item or a full invalidation (0x4) passes the 0x5 mask; a null item yields a
        // null avatar, name and player id, and false for hero and selected.
        long itemChanged = dirtyFlags & 0x5L;
        boolean itemIsHero;
        boolean itemIsSelectedSubscribers;
        boolean notSelected;
        String mItemAvatar;
        String formattedPlayerId;
        if (itemChanged != 0L) {
            if (mItem != null) {
                mItemAvatar = mItem.getAvatar();
                itemIsHero = mItem.isHero();
                itemUserName = mItem.getUserName();
                itemIsSelectedSubscribers = mItem.isSelectedSubscribers();
                mItemPlayerId = mItem.getPlayerId();
            } else {
                mItemAvatar = null;
                itemIsHero = false;
                itemIsSelectedSubscribers = false;
            }
            notSelected = !itemIsSelectedSubscribers;
            // The player id, possibly null, is inserted into a format string taken from resources.
            formattedPlayerId = String.format(this.nameText.getResources().getString(2132017631), mItemPlayerId);
            if (itemChanged != 0L) {
                // 0x4000 records the not-selected branch and gates the not-hero computation below.
                dirtyFlags |= !itemIsSelectedSubscribers ? 0x4100L : 0x2080L;
            }
        } else {
            formattedPlayerId = null;
            mItemAvatar = null;
            itemIsHero = false;
            itemIsSelectedSubscribers = false;
            notSelected = false;
        }
        boolean notHeroNotSelected;
        if ((dirtyFlags & 0x4000L) != 0L) {
            notHeroNotSelected = !itemIsHero;
        } else {
            notHeroNotSelected = false;
        }
        long heroChanged = dirtyFlags & 0x5L;
        boolean heroNotSelected;
        if (heroChanged != 0L) {
            // True only for the hero's own row when that row is not selected.
            heroNotSelected = notSelected ? itemIsHero : false;
            if (heroChanged != 0L) {
                dirtyFlags |= heroNotSelected ? 0x50L : 0x28L;
            }
        } else {
            heroNotSelected = false;
        }
        long guestChanged = dirtyFlags & 0x5L;
        if (guestChanged != 0L) {
            // A selected row forces this false, so it ends up true only for an unselected row that
            // is not the hero.
            if (!notSelected) {
                notHeroNotSelected = false;
            }
            if (guestChanged != 0L) {
                dirtyFlags |= notHeroNotSelected ? 0x1400L : 0xa00L;
            }
        } else {
            notHeroNotSelected = false;
        }
        boolean itemIsFollowedByHero;
        boolean notFollowed;
        // 0x1450 is set whenever the row is unselected, hero or not, so the follow state is read
        // only for unselected rows; a null item counts as not followed.
        if ((dirtyFlags & 0x1450L) != 0L) {
            if (mItem != null) {
                itemIsFollowedByHero = mItem.isFollowedByHero();
            } else {
                itemIsFollowedByHero = false;
            }
            if ((dirtyFlags & 0x410L) != 0L) {
                notFollowed = !itemIsFollowedByHero;
            } else {
                notFollowed = false;
            }
        } else {
            notFollowed = false;
            itemIsFollowedByHero = false;
        }
        long bindChanged = dirtyFlags & 0x5L;
        boolean removeVisible;
        boolean followedHeroVisible;
        boolean inviteVisible;
        if (bindChanged != 0L) {
            // Rules for an unselected row: the hero row flags messageButton when not followed and
            // statusText when followed, and any other row flags followButton when not followed and
            // unfollowButton when followed. A selected row flags none of the four.
            removeVisible = heroNotSelected ? notFollowed : false;
            followedHeroVisible = heroNotSelected ? itemIsFollowedByHero : false;
            if (!notHeroNotSelected) {
                notFollowed = false;
            }
            if (notHeroNotSelected) {
                followVisible = itemIsFollowedByHero;
            }
            // followVisible is reused: it first carries the followed result into inviteVisible,
            // then takes notFollowed for the follow button.
            inviteVisible = followVisible;
            followVisible = notFollowed;
        } else {
            inviteVisible = false;
            removeVisible = false;
            followedHeroVisible = false;
        }
        if (bindChanged != 0L) {
            ShapeableImageView avatarView = this.avatarView;
            // Passes the avatar URL with a drawable loaded from the avatar view's context; the
            // remaining arguments are null or false.
            ViewExtensions.loadImage(avatarView, mItemAvatar, null, ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            // Example: an unselected non-hero row followed by the hero gives followVisible false
            // and inviteVisible true, so only unfollowButton is flagged; a null item takes the
            // non-hero path with followed false and flags followButton.
            ViewExtensions.setVisibleOrHidden(this.followButton, followVisible);
            ViewExtensions.setVisibleOrHidden(this.unfollowButton, inviteVisible);
            ViewExtensions.setVisibleOrHidden(this.messageButton, removeVisible);
            TextViewBindingAdapter.setText(this.nameText, formattedPlayerId);
            ViewExtensions.setVisibleOrHidden(this.badgeImage, itemIsHero);
            ViewExtensions.setVisibleOrHidden(this.divider, itemIsSelectedSubscribers);
            ViewExtensions.setVisibleOrHidden(this.statusText, followedHeroVisible);
            TextViewBindingAdapter.setText(this.subtitleText, itemUserName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; it satisfies every 0x5 mask, so all views are rewritten from
                // the current item.
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
