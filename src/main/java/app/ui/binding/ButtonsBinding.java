/*
 * Data binding for a view with two buttons and a text label that binds no variables, so there is
 * nothing to read or push and executeBindings only clears the dirty flag. sViewsWithIds gives the
 * four listed view ids binding slots 1 to 4. invalidateAll sets the single dirty bit and asks for
 * a rebind, and hasPendingBindings reports true until the next executeBindings clears that bit.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonsBinding extends ButtonPairBinding6 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expirationLabel, 1);
    sViewsWithIds.put(R.id.goBuyGold, 2);
    sViewsWithIds.put(R.id.goClubHouse, 3);
    sViewsWithIds.put(R.id.goToClubHouse, 4);
  }

  public long mDirtyFlags;

  public ButtonsBinding(DataBindingComponent bindingComponent,
      View root, AppCompatButton firstButton, AppCompatButton secondButton, TextView labelView) {
    super(bindingComponent, root, firstButton, secondButton, labelView);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
