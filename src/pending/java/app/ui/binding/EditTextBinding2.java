package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.ui.widget.ErrorAwareEditText;

/**
 * Binding with no variables; its only dirty bit, 0x1, just marks that a pass is pending.
 */
public final class EditTextBinding2 extends ErrorEditBinding {
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362923, 1);
  }

  public EditTextBinding2(t1.e_2 bindingComponent, View root, ErrorAwareEditText editText) {
    super(bindingComponent, root, editText);
  }

  @Override
  public final void y() {
    synchronized(this) {
        // Replaces the flags so w() reports pending work until o() clears them.
        mDirtyFlags = 0x1L;
    }
    E();
  }

  @Override
  public final boolean w() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void o() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
