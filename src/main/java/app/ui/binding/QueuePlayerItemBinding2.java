/*
 * Binds a QueuePlayerListItem into a queue row. The constructor maps six slots with no includes or
 * id-only views, and it passes five of them to the superclass and keeps slot 4 as statusText2.
 * setPlayerItem sets bit 1 and invalidateAll sets bit 2. executeBindings masks with 3, reads the
 * avatar, position, display id, name and hero flag, and derives a formatted name line and two
 * colours chosen by the hero flag. It then applies all of them to the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem;
import app.poker.ui.ViewExtensions;

public final class QueuePlayerItemBinding2 extends QueuePlayerItemBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText2;

    public QueuePlayerItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 6, null, null));
    }

    private QueuePlayerItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[2], (MaterialTextView) bindings[5], (TextView) bindings[1], (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.avatarImage.setTag(null);
        this.statusText2 = (TextView) bindings[4];
        this.statusText2.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.chipsText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. setPlayerItem uses bit 1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Stays false when the item is null, so statusText2 is then hidden and the non-hero
        // colours are used.
        boolean hero = false;
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QueuePlayerListItem queuePlayerListItem = this.playerItem;
        String nameLine = null;
        long itemFlags = l & 3L;
        int statusColor;
        String avatar;
        int backgroundColor;
        String position;
        String playerName;
        if (itemFlags != 0L) {
            if (queuePlayerListItem != null) {
                avatar = queuePlayerListItem.getAvatar();
                position = queuePlayerListItem.getPosition();
                nameLine = queuePlayerListItem.getDisplayId();
                playerName = queuePlayerListItem.getPlayerName();
                hero = queuePlayerListItem.isHero();
            } else {
                avatar = null;
                position = null;
                playerName = null;
                hero = false;
            }
            // itemFlags is already non-zero here, so this always ORs in 40 (32 plus 8) for the
            // hero or 20 (16 plus 4) otherwise. Later checks mask only bits 1 and 2, so these
            // extra bits do not change what runs.
            l = itemFlags != 0L ? l | (hero ? 40L : 20L) : l;
            // Inserts the display id into a string resource looked up through nameText's
            // resources.
            nameLine = String.format(this.nameText.getResources().getString(2132017631), nameLine);
            // Background and status colours are each picked from a pair of colour resources by the
            // same hero flag, so the two always switch together.
            backgroundColor = BindingUtils.getColorFromResource(this.rootLayout, hero ? 2131034158 : 2131034159);
            statusColor = BindingUtils.getColorFromResource(this.statusText, hero ? 2131035118 : 2131035123);
        } else {
            playerName = null;
            position = null;
            avatar = null;
            // These zero defaults are never applied, because the apply block below needs bit 1 or
            // 2 set.
            backgroundColor = 0;
            statusColor = 0;
        }
        // Same result as itemFlags != 0, since the bits ORed in above never touch bits 1 or 2.
        if ((l & 3L) != 0L) {
            ShapeableImageView avatarView = this.avatarImage;
            ViewExtensions.loadImage(avatarView, avatar, null, androidx.core.content.ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            ViewExtensions.setVisibleIf(this.statusText2, hero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameLine);
            // statusText shows the player name and chipsText shows the position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, playerName);
            this.statusText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipsText, position);
            // A new ColorDrawable is created on every refresh.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void setPlayerItem(QueuePlayerListItem queuePlayerListItem) {
        this.playerItem = queuePlayerListItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }
}
