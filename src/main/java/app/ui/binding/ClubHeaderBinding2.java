/*
 * Binds a club header. Three observed sources (local fields 0 to 2) and two explicit triggers each
 * set one bit in mDirtyFlags, and executeBindings turns those bits into view updates. Bit 1 comes
 * from field 0, 2 from field 1, 4 from field 2, 8 from bindData and 16 from invalidateAll. Every
 * update mask includes 8 and 16, so bindData or invalidateAll refreshes every view, while a single
 * field change refreshes only its own view.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.poker.ui.ViewExtensions;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubHeaderBinding2 extends ProfileHeaderBinding4 {
  /**
   * Assigns slots 5 and 6 to the userId and btnAddClub view ids.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags;

  static {
    VIEW_IDS.put(R.id.userId, 5);
    VIEW_IDS.put(R.id.btnAddClub, 6);
  }

  public ClubHeaderBinding2(View root, TextView nameView, AppCompatImageView iconView, AppCompatTextView subtitleView, CircleImageView avatarView, DataBindingComponent component) {
    super(root, nameView, iconView, subtitleView, avatarView, component);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 marks a bit. Any other field id is reported as not handled.
    switch (localFieldId) {
      case 0:
        return this.onChangeClubId(fieldId);
      case 1:
        return this.onChangeClubName(fieldId);
      case 2:
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags |= 4L;
          }
          return true;
        } else {
          return false;
        }
      default:
        return false;
    }
  }

  @Override
  public final void bindData() {
    synchronized(this) {
      this.mDirtyFlags |= 8L;
    }

    this.notifyPropertyChanged(126);
    this.requestRebind();
  }

  public final boolean onChangeClubName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeClubId(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // iconVisible and clubIdText keep their defaults unless their bits are dirty. The setters
    // below are guarded by the same masks, so a default value is never written to a view.
    boolean iconVisible = false;
    String clubIdText;
    // Mask 31 covers all five bits, so when none is set nothing is recomputed.
    if ((dirtyFlags & 31L) != 0L) {
      // Mask 25 is 16|8|1 and covers field 0's registration and the icon visibility. For example,
      // after only field 0 changes the flags are 1, so this block and the icon update run while
      // the 26, 28 and 24 blocks are skipped.
      if ((dirtyFlags & 25L) != 0L) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
        iconVisible = BindingUtils.safeUnbox((Boolean) null);
      }

      if ((dirtyFlags & 26L) != 0L) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
      }

      if ((dirtyFlags & 28L) != 0L) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
        clubIdText = "ID: null";
      } else {
        clubIdText = null;
      }
    } else {
      clubIdText = null;
    }

    if ((dirtyFlags & 24L) != 0L) {
      // Mask 24 is 16|8, so the avatar reloads with a drawable from a fixed resource id only on
      // bindData or invalidateAll, never on a field change.
      CircleImageView avatar = this.avatarView;
      ViewExtensions.loadImage(avatar, null, null, androidx.core.content.ContextCompat.getDrawable(avatar.getContext(), 2131165388), null, false, null);
    }

    if ((dirtyFlags & 28L) != 0L) {
      // nameView takes the text derived under mask 28, so a change to field 2 drives it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, clubIdText);
    }

    if ((dirtyFlags & 26L) != 0L) {
      // Mask 26 includes bit 2, so a change to field 1 clears the text of subtitleView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, null);
    }

    if ((dirtyFlags & 25L) != 0L) {
      ViewExtensions.setVisibleOrInvisible(this.iconView, iconVisible);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 16, which every update mask includes.
      this.mDirtyFlags = 16L;
    }

    this.requestRebind();
  }
}
