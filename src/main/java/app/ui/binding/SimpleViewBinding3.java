/*
 * Binds a header layout that has no bound expressions. The flag lifecycle only reports whether a
 * rebind is pending, and executeBindings clears it.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

public final class SimpleViewBinding3 extends HeaderBinding2 {
  /**
   * Maps the tableViewPeek view id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tableViewPeek, 1);
  }
  /**
   * Starts at 0. Nothing is pending until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public SimpleViewBinding3(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // No observed fields, so only invalidateAll schedules a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to apply, a rebind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
