/*
 * Binds a SameSeatPlayerItem's avatar and name onto a row from SameSeatPlayerBinding. bindItem
 * stores the item and sets bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings clears the bits under the lock, loads the avatar and sets the name.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem;

import app.poker.ui.ViewExtensions;

public final class SameSeatPlayerBinding2 extends SameSeatPlayerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131364014, 3);
    }

    public long dirtyFlags;
    
    public SameSeatPlayerBinding2(DataBindingComponent bindingComponent, View root, ShapeableImageView actionButton, ConstraintLayout maskLayout, TextView seatNumberText) {
        super(bindingComponent, root, actionButton, maskLayout, seatNumberText);
    }

    @Override
    public final void bindItem(SameSeatPlayerItem item) {
        this.currentItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // avatarUrl2 holds the dirty flags taken from the field, and nickname below holds the
        // item's avatar value.
        long avatarUrl2 = 0;
        synchronized (this) {
            avatarUrl2 = dirtyFlags;
            dirtyFlags = 0;
        }
        SameSeatPlayerItem item = currentItem;
        String nickname = null;
        String name = null;
        // Mask 3 covers both bits, for example flags 1 after bindItem or 2 after invalidateAll.
        long l = 3 & avatarUrl2;
        // With a null item and a dirty bit set, both strings stay null, so the name is cleared and
        // loadImage is called with a null URL.
        if (((l != 0) != false) && item != null) {
            nickname = item.getAvatar();
            name = item.getName();
        }
        if ((l != 0) != false) {
            // No placeholder drawable is passed here, unlike the avatar load in ChatMemberBinding.
            ViewExtensions.loadImage(avatarView, nickname, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
        }
    }
}
