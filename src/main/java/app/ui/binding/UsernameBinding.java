/*
 * Shows the summary text of a RemoteConfigDebugSummary in a label. setViewModel stores the model
 * and sets bit 1, invalidateAll sets bit 2, and executeBindings writes the text whenever either
 * bit is set.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.devtools.logging.RemoteConfigDebugSummary;

public final class UsernameBinding extends BaseRelationBinding {
  /**
   * Assigns slot 2 to the labelText view id.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at 0, so nothing is pending until setViewModel or invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    VIEW_IDS.put(R.id.labelText, 2);
  }

  public UsernameBinding(DataBindingComponent component, View root, ConstraintLayout layout, AppCompatTextView labelView) {
    super(component, root, layout, labelView);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never marks work.
    return false;
  }

  @Override
  public final void setViewModel(RemoteConfigDebugSummary viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(126);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    RemoteConfigDebugSummary summaryModel = this.viewModel;
    // Mask 3 is bit 1 | bit 2. For example, after invalidateAll the flags are 2 and 2 & 3 is not
    // 0, so the label gets the summary, or null when no model has been set.
    String summary = (dirtyFlags & 3L) != 0L && summaryModel != null ? summaryModel.getSummary() : null;
    if ((dirtyFlags & 3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, summary);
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
      // Replaces any pending bit 1. Mask 3 still covers bit 2, so the text is written on the next
      // run anyway.
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }
}
