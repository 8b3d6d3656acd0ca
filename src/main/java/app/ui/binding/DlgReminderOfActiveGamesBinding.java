/*
 * Binds a dialog layout with an icon and two material buttons that has no variables and no
 * observed fields, so executeBindings() only clears the pending state. indexByViewId maps six view
 * ids to slots 1 through 6.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with no bound variables. Its only dirty bit is 1, set by invalidateAll() and cleared by o().
 */
public final class DlgReminderOfActiveGamesBinding
    extends IconButtonBinding2 {

  public static final SparseIntArray indexByViewId;

  /**
   * Starts at zero; the constructor does not call invalidateAll(), so nothing is pending until
   * something else does.
   */
  public long dirtyFlags;

  static {
    indexByViewId = new SparseIntArray();
    indexByViewId.put(2131363339,1);
    indexByViewId.put(2131363956,2);
    indexByViewId.put(2131363939,3);
    indexByViewId.put(2131362222,4);
    indexByViewId.put(2131362268,5);
    indexByViewId.put(2131362280,6);
  }

  public DlgReminderOfActiveGamesBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView icon,
                                   final MaterialButton primaryButton, final MaterialButton secondaryButton) {
    super(bindingComponent, root, icon, primaryButton, secondaryButton);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // With no local observables, every field change is reported as unhandled.
    switch (localFieldId) {
      default: 	return false;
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

  /**
   * Marks the single bit as pending before requestRebind() is called.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
