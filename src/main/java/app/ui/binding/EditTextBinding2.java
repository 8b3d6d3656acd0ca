/*
 * Binds an ErrorAwareEditText layout that has no bound expressions. The flag lifecycle only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.ui.widget.ErrorAwareEditText;

public final class EditTextBinding2 extends ErrorEditBinding {
  /**
   * Maps one view id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  /**
   * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
   * false until invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362923, 1);
  }

  public EditTextBinding2(DataBindingComponent bindingComponent, View root, ErrorAwareEditText editText) {
    super(bindingComponent, root, editText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it marks a full refresh.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to push into the views, so a rebind only resets the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
