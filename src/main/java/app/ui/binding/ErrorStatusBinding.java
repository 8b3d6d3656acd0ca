/*
 * Builds a status row's title and subtitle text from two inputs, enabled and hint. setEnabled
 * marks flag 0x1, setHint marks 0x2 and invalidateAll marks 0x4, and executeBindings recomputes
 * only the text the marked inputs affect. The title reads from one of two string resources chosen
 * by enabled; the enabled one is formatted with the hint. The subtitle depends on enabled alone.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ErrorStatusBinding extends InputFieldBinding2 {
  /**
   * Maps one view id to slot 3.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  // 0x1: enabled, 0x2: hint, 0x4: all views
  public long dirtyFlags;

  static {
    viewIdToIndex.put(2131362222, 3);
  }

  public ErrorStatusBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
      ConstraintLayout contentLayout, TextView titleView, TextView subtitleView) {
    // The constructor does not call invalidateAll, so dirtyFlags starts at 0 and no rebind is
    // pending until a setter or invalidateAll runs.
    super(bindingComponent, root, iconView, contentLayout, titleView, subtitleView);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setHint(String Hint) {
    // A hint change marks only 0x2. That is enough to rebuild the title, which embeds the hint,
    // but not the subtitle.
    this.hint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setEnabled(Boolean Enabled) {
    // An enabled change marks 0x1, which reaches both the title and the subtitle masks.
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps a setter that runs during this pass
      // from being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean enabled = this.enabled;
    boolean enabled_true = false;
    java.lang.String hint = this.hint;
    java.lang.String titleText = null;
    java.lang.String disabledTitle = null;
    java.lang.String subtitleText = null;
    java.lang.String enabledTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
        enabled_true = BindingUtils.safeUnbox(enabled);
        if((dirtyFlags & 0x7L) != 0) {
          if(enabled_true) {
                // Bits 0x10 and 0x8 record which title variant applies. The lookups below then
                // load only that one string resource.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(enabled_true) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // Recomputed only under mask 0x5, that is an enabled change or a full invalidate.
        // Otherwise it stays null and the subtitle view is left as it was.
        subtitleText = ((dirtyFlags & 0x5L) != 0) ? (enabled_true) ? this.subtitleView.getResources().getString(2132017436) : this.subtitleView.getResources().getString(2132018360) : null;
    }
    if ((dirtyFlags & 0x8L) != 0) {
        disabledTitle = this.titleView.getResources().getString(2132018178);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The hint is passed as the format argument of the enabled title string.
        enabledTitle = this.titleView.getResources().getString(2132017218, hint);
    }

    // For example, after only setHint with enabled true, the flags are 0x2. Mask 0x7 matches, so
    // 0x10 is added and the formatted enabled title is set. Mask 0x5 does not match, so the
    // subtitle is untouched.
    if ((dirtyFlags & 0x7L) != 0) {
        titleText = (enabled_true) ? enabledTitle : disabledTitle;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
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
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
