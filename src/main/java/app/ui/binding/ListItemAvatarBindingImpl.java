/*
 * Loads an image from the title string into the avatar view and shows the first badge only when
 * online is TRUE. Each setter ORs in its own bit under the lock (1 for the title, 2 for online)
 * and requests a rebind. invalidateAll sets bit 4, which both branches of executeBindings accept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.poker.ui.ViewExtensions;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One avatar of the avatar picker (list_item_avatar), the class its mapper case names. Its callers
 * give it the avatar's address as the title and its selection as the online flag: the image shows
 * the address, the first badge the selection.
 */
public final class ListItemAvatarBindingImpl extends AvatarBinding8 {
    /**
     * Starts at -1, so the binding reports pending work before any setter or invalidateAll has
     * run.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView firstBadge;
    public final AppCompatImageView secondBadge;

    /**
     * The three views are passed in directly and invalidateAll is not called here. The first pass
     * still runs both branches, because -1 has every bit set.
     */
    public ListItemAvatarBindingImpl(DataBindingComponent component, View root, CircleImageView avatar, AppCompatImageView firstBadge, AppCompatImageView secondBadge) {
        super(component, root, avatar, firstBadge, secondBadge);
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setOnline(Boolean online) {
        this.online = online;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 5 is bits 1 and 4: a title change or a full rebind reloads the image, while an
        // online-only change (flags 2) skips it.
        if ((dirtyFlags & 5L) != 0L) {
            ViewExtensions.loadImage(avatarImage, title, null, null, null, false, null);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Boolean.TRUE.equals turns a null online into false rather than throwing.
            ViewExtensions.setVisibleIf(firstBadge, Boolean.TRUE.equals(online));
        }
    }
}
