/*
 * Binds two inputs onto an avatar layout: a title string drives image loading into the circular
 * avatar, and a nullable online flag sets the visibility of the badge and role images. Each setter
 * stores its value, sets its dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose input changed. Bit 0x1 is online, 0x2 is title and 0x4 is the full-refresh bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

import androidx.core.content.ContextCompat;

public final class AvatarImageBinding extends AvatarBinding8 {

    /**
     * Pending-change bits, read and written only inside synchronized(this), so a bit set by a
     * setter is not lost while executeBindings swaps the value out.
     */
    public long mDirtyFlags;

    public AvatarImageBinding(DataBindingComponent bindingComponent, View rootView, CircleImageView layout, AppCompatImageView bindingComponent1, AppCompatImageView callback) {
        super(bindingComponent, rootView, layout, bindingComponent1, callback);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 lies in both masks tested by executeBindings, so this
            // bit alone refreshes the image and both visibilities.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setOnline(Boolean online) {
        this.online = online;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean presenceOnline = this.online;
        java.lang.String title = this.title;
        // Mask 0x5 means online or full refresh; after only setTitle the flags are 0x2, 0x2 & 0x5
        // is 0, and the badge and role views are left untouched.
        long onlineDirty = dirtyFlags & 0x5L;
        boolean presence;

        if (onlineDirty != 0) {
            // safeUnbox receives the nullable Boolean here; when the online bit is clear, presence
            // stays false but is not applied to any view.
            presence = BindingUtils.safeUnbox(presenceOnline);
        } else {
            presence = false;
        }
        // Mask 0x6 means title or full refresh; the drawable fetched from the avatar's own context
        // is passed to loadImage together with the title.
        if ((dirtyFlags & 0x6L) != 0) {
            CircleImageView avatar = this.avatarImage;
            ViewExtensions.loadImage(avatar, title, null, ContextCompat.getDrawable(avatar.getContext(), 2131165388), null, false, null);
        }
        if (onlineDirty != 0) {
            ViewExtensions.setVisibleOrInvisible(this.badgeImage, presence);
            ViewExtensions.setVisibleOrInvisible(this.roleImage, presence);
        }
    }
}
