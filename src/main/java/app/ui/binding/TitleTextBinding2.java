package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding that puts a title into the league display id string and shows the result in the label.
 */
public final class TitleTextBinding2 extends TextLabelBinding {

  public static final SparseIntArray VIEW_INDEXES;

  static {
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.textLabel, 2);
  }

  public long dirtyFlags;

  public TitleTextBinding2(final DataBindingComponent bindingComponent, final View root,
      final AppCompatTextView labelView) {
    super(bindingComponent, root, labelView);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object binderObject, final int binderIndex) {
    return false;
  }

  @Override
  public final void setTitle(final String title) {
    this.title = title;
    synchronized (this) {
      // Bit 1 marks the title as changed; bit 2 is set by invalidateAll() to force a full rebind.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(74);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsTemp = 0L;
    synchronized (this) {
      // Snapshot and clear under the lock so a title set during the rebind marks the binding dirty
      // again.
      dirtyFlagsTemp = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String title = this.title;
    String labelViewAndroidResources = null;
    long androidCompare = dirtyFlagsTemp & 3L;

    if (androidCompare != 0L) {
      do {
        // The title is used as the format argument of the display id string, and a null title is passed
        // as-is.
        labelViewAndroidResources = this.labelView.getResources().getString(R.string.league_display_id, title);
      } while (false);
    }
    if (androidCompare != 0L) {
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewAndroidResources);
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
      // Replaces the flags with the full-rebind bit only, and 2 & 3 is nonzero, so the label is
      // always redrawn afterward.
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
