/*
 * Binds one manager list item to an avatar image, an icon, a name, an online badge and an ID
 * label. setItem stores the item and sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and each
 * then schedules a rebind. executeBindings reads the item once and updates all five views together
 * whenever either bit is set. No observable fields are registered, so onFieldChange never marks
 * anything.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.poker.ui.ViewExtensions;
import melvario.managers.ManagerListItem.ManagersItem;
import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerInfoBinding2 extends AvatarBinding5 {

    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Bit 1 marks the item as changed; bit 2 is set by invalidateAll() to force a full rebind. Guarded by this
     * instance's lock.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.firstIcon, 6);
    }

    public PlayerInfoBinding2(final View root, final TextView nameText,
            final AppCompatImageView firstIcon, final AppCompatImageView secondIcon,
            final AppCompatTextView label, final CircleImageView avatarImage,
            final DataBindingComponent component) {
        super(root, nameText, firstIcon, secondIcon, label, avatarImage, component);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object binderObject, final int binderIndex) {
        // Always false: nothing is observed, so changes reach this binding only through setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public final void setItem(final ManagersItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsTemp = 0L;
        // Taking and clearing the flags in one locked step means a setItem during binding keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlagsTemp = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ManagersItem item = this.item;
        String memberDisplayId = null;
        Drawable secondIconViewAndroidDrawable =
                null;
        boolean isOnline = false, isLeagueManager = false;
        String androidx_appcompatMessageFormatParamsMessageFormat = null,
                avatar = null, name = null;
        // Either the item bit (1) or the full-rebind bit (2) requires recomputing every view; for
        // example, after invalidateAll() the flags are 2 and 2 & 3 is nonzero.
        long androidExec = dirtyFlagsTemp & 3L;

        if (androidExec != 0L) {
            do {
                // A null item leaves every string null and both flags false; the icon then gets
                // ic_player_vip and the badge call receives false.
                avatar = item != null ? item.getAvatar() : null;
                memberDisplayId = item != null ? item.getMemberDisplayID() : null;
                name = item != null ? item.getName() : null;
                isOnline = item != null ? item.isOnline() : false;
                isLeagueManager = item != null ? item.isLeagueManager() : false;

                if (androidExec != 0L) {
                    if (isLeagueManager) {
                        dirtyFlagsTemp |= 8L;
                    } else {
                        dirtyFlagsTemp |= 4L;
                    }
                }
                // The label reads "ID: " followed by the display id, so id 4821 gives "ID: 4821",
                // and a null id is concatenated as "ID: null".
                androidx_appcompatMessageFormatParamsMessageFormat =
                        "ID: " + memberDisplayId;
                // The drawable is resolved with the firstIcon view's context: ic_king when
                // isLeagueManager is true, otherwise ic_player_vip.
                secondIconViewAndroidDrawable = androidx.core.content.ContextCompat.getDrawable(
                        this.firstIcon.getContext(),
                        isLeagueManager ? R.drawable.ic_king : R.drawable.ic_player_vip);
            } while (false);
        }
        if ((dirtyFlagsTemp & 3L) != 0L) {
            {
                // The avatar value goes to loadImage with the ic_avatar drawable as its fourth
                // argument; the other arguments are null or false.
                ViewExtensions.loadImage(this.avatarImage, avatar, null,
                        androidx.core.content.ContextCompat.getDrawable(this.avatarImage.getContext(), R.drawable.ic_avatar),
                        null, false, null);
                this.firstIcon.setImageDrawable(secondIconViewAndroidDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
                ViewExtensions.setVisibleOrInvisible(this.badge, isOnline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label,
                        androidx_appcompatMessageFormatParamsMessageFormat);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending item bit in favour of the full-rebind bit, and either
            // bit passes the mask of 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
