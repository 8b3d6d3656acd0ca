/*
 * Binds a ClubListItem to a list row: title and subtitle texts, a background chosen by selected,
 * an icon chosen by highlighted, and icon visibility, avatar visibility and row selection driven
 * by checked. setItem and invalidateAll mark dirty bits under the instance lock and request a
 * rebind. executeBindings copies and clears the bits, derives values only when bit 0x1 or 0x2 is
 * set, and then applies all seven view updates in one block.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.brivalia.client.ui.lobby.ClubList.ClubListItem;
import app.poker.ui.ViewExtensions;

public final class LobbyItemBinding3 extends LobbyItemBinding2 {

	/**
	 * 0x1 marks a new item and 0x2 a full invalidate; other bits appear only in executeBindings'
	 * local copy.
	 */
	public long dirtyFlags;

	public LobbyItemBinding3(DataBindingComponent bindingComponent, View view, TextView title, TextView subtitle, ImageView icon, AppCompatImageView avatar, ConstraintLayout container) {
        super(bindingComponent, view, title, subtitle, icon, avatar, container);
    }

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public final void setItem(ClubListItem item) {
        this.item = item;
        synchronized(this) {
            // OR keeps a pending invalidate bit; the property notice and the rebind request follow
            // outside the lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x47);
        requestRebind();
    }

	@Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubListItem item = this.item;
        boolean selected = false;
        boolean iconVisible = false;
        Boolean checked = null;
        String title;
        String subtitle;
        boolean checkedValue;
        Drawable iconDrawable;
        Drawable background;
        if ((flags & 0x3L) != 0L) {
            Boolean highlighted;
            // With a null item, title, subtitle and highlighted are null, checked stays null and
            // selected stays false, so the row takes the unselected background, and checked and
            // highlighted reach safeUnbox as null.
            if (item != null) {
                checked = item.checked;
                highlighted = item.highlighted;
                selected = item.selected;
                subtitle = item.subtitle;
                title = item.title;
            } else {
                title = null;
                highlighted = null;
                subtitle = null;
            }
            if ((flags & 0x3L) != 0L) {
                flags |= selected ? 0x8L : 0x4L;
            }
            checkedValue = BindingUtils.safeUnbox(checked);
            boolean highlightedValue = BindingUtils.safeUnbox(highlighted);
            Context backgroundContext;
            int backgroundRes;
            // Both branches use the container's own context, so the drawable is resolved with that
            // view's theme; the icon below does the same with iconView.
            if (selected) {
                backgroundContext = containerLayout.getContext();
                backgroundRes = 2131165531;
            } else {
                backgroundContext = containerLayout.getContext();
                backgroundRes = 2131165526;
            }
            background = AppCompatResources.getDrawable(backgroundContext, backgroundRes);
            if ((flags & 0x3L) != 0L) {
                flags |= highlightedValue ? 0x20L : 0x10L;
            }
            // the icon is hidden while the avatar is shown
            iconVisible = !checkedValue;
            Context iconContext;
            int iconRes;
            if (highlightedValue) {
                iconContext = iconView.getContext();
                iconRes = 2131166018;
            } else {
                iconContext = iconView.getContext();
                iconRes = 2131165959;
            }
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconRes);
        } else {
            title = null;
            iconDrawable = null;
            subtitle = null;
            background = null;
            checkedValue = false;
        }
        // Example: an item with selected true, highlighted false and checked true gets the
        // selected background, the non-highlighted icon, a hidden icon view, a visible avatar and
        // a selected row.
        if ((flags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            ViewExtensions.setVisibleIf(iconView, iconVisible);
            iconView.setImageDrawable(iconDrawable);
            ViewExtensions.setVisibleIf(avatarView, checkedValue);
            containerLayout.setBackground(background);
            // Row selection follows checked, while the background follows selected; these are
            // separate item fields.
            ViewExtensions.setSelectedIf(containerLayout, checkedValue);
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending 0x1, but 0x2 alone still passes the 0x3 tests, so the
            // current item is rebound in full.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
