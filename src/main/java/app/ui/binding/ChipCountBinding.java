/*
 * Binds one Integer to a text view as a localized label, a colon and the number. setValue() marks
 * bit 0x1 and invalidateAll() marks 0x2; executeBindings() takes and clears both under the lock,
 * then rewrites the text only if either was set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public final class ChipCountBinding
    extends ValueTextBinding {

  /**
   * Starts at zero, so nothing is pending until setValue() or invalidateAll() runs.
   */
  public long dirtyFlags;

  public ChipCountBinding(final DataBindingComponent bindingComponent, final View root,
                          final TextView textView) {
    super(bindingComponent, root, textView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Copying and clearing under the lock means a setValue() arriving during this pass sets its
    // bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final Integer value = this.boundValue;
    boolean valueBoundValue = ((dirtyFlags & 0x3L) != 0);
    String valueBoundValueToString = null;
    if (valueBoundValue) {
      // For value 7 the text is the resource string followed by ": 7"; a null value prints as
      // "null".
      valueBoundValueToString = textView.getResources().getString(2132017388) + ": " + value;
    }
    if (valueBoundValue) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, valueBoundValueToString);
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default: 	return false;
    }
  }

  /**
   * The notifyPropertyChanged(24) call uses the id of the bound field this setter notifies.
   */
  @Override
  public final void setValue(final Integer value) {
    this.boundValue = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
