/*
 * Binds one checkable list row to a ManagerListItem. setItem stores the item and marks flag 0x1,
 * and invalidateAll marks flag 0x2. executeBindings then copies the item's avatar, checked state,
 * last-played text, name and display ID into the avatar, checkbox, three text views and row
 * background. The constructor maps the views out of the root by slot index and clears their tags.
 * It then calls invalidateAll, so the first rebind fills every view.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import melvario.managers.ManagerListItem;
import app.poker.ui.ViewExtensions;

public final class CheckableItemBinding4 extends CheckableItemBinding3 {
  /**
   * Views found by id rather than by binding tag; the badge image goes to slot 7 of the mapped
   * array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badgeImageView, 7);
  }
  public final ConstraintLayout itemLayout;
  // 0x1: item, 0x2: all views
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills an 8-slot array. Slot 0 is the root layout, slot 1 the item layout, slots 2
   * to 6 the views handed to the superclass in constructor order, and slot 7 the badge.
   */
  public CheckableItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CheckableItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    AppCompatImageView badgeView = (AppCompatImageView) bindings[7];
    this.avatar.setTag(null);
    this.checkBox.setTag(null);
    this.nameView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.statusView.setTag(null);
    this.scoreView.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, because the rebind it requests reads those
    // fields.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A pending 0x1 is dropped, which is harmless because 0x2 already
        // forces every view to be recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable field change ever triggers a rebind here; only setItem
    // and invalidateAll do.
    return false;
  }

  @Override
  public final void setItem(ManagerListItem Item) {
    // The item is stored before the flag is raised, so a rebind that sees the flag also sees the
    // new item.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setItem during this pass raises a
    // fresh flag and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Precondition: the item must be a ManagersAddItem or null. Any other ManagerListItem subtype
    // throws ClassCastException here.
    ManagerListItem.ManagersAddItem item = (ManagerListItem.ManagersAddItem) this.item;
    boolean itemChecked = false;
    java.lang.String nickName = null;
    java.lang.String avatarUrl;
    java.lang.String name;
    java.lang.String idText;
    boolean nickNameNotNull;
    Drawable background;

    // The mask 0x3 covers both an item change and a full invalidate, so either one recomputes all
    // of the row's views together.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean checked;
        java.lang.String id;
        if (item != null) {
            avatarUrl = item.getAvatar();
            nickName = item.getLastPlayed();
            checked = item.isChecked();
            id = item.getMemberDisplayID();
            name = item.getName();
        } else {
            avatarUrl = null;
            name = null;
            id = null;
            checked = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(checked) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // The name view is shown only when the last-played text is non-null. With a null item,
        // nickName stays null and the view is hidden.
        nickNameNotNull = (nickName) != (null);
        // checked items get a highlighted background
        background = androidx.core.content.ContextCompat.getDrawable(this.itemLayout.getContext(), checked ? 2131165406 : 2131165407);
        // For example, a display ID of "1234" gives "ID: 1234". A null item leaves id null, and
        // string concatenation then gives "ID: null".
        idText = "ID: " + id;
        itemChecked = checked;
    } else {
        background = null;
        avatarUrl = null;
        idText = null;
        name = null;
        nickNameNotNull = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CircleImageView avatarView = this.avatar;
        // Passes the avatar URL, which is null when there is no item, along with a drawable loaded
        // from a fixed resource in the avatar view's context.
        ViewExtensions.loadImage(avatarView, avatarUrl, null, androidx.core.content.ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
        // The checkbox follows itemChecked, which is false whenever the item is null.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        ViewExtensions.setVisibleIf(this.nameView, nickNameNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nickName);
        this.itemLayout.setBackground(background);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, idText);
    }
  }
}
