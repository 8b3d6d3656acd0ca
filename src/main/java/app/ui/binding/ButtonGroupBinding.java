/*
 * Binds a layout with a button and a constraint layout but no bound variables, so its dirty flag
 * only records that a rebind was requested and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonGroupBinding extends ButtonLayoutBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public ButtonGroupBinding(DataBindingComponent component, View view, MaterialButton button, ConstraintLayout layout) {
      super(component, view, button, layout);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) { this.dirtyFlags = 0L; }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      // Bit 1 makes hasPendingBindings report true until the next executeBindings clears it.
      synchronized(this) { this.dirtyFlags = 1L; }
      this.requestRebind();
   }

   static {
      // Static table pairing four view ids with indexes 1 to 4.
      viewIdMap.put(2131363063, 1);
      viewIdMap.put(2131363813, 2);
      viewIdMap.put(2131363688, 3);
      viewIdMap.put(2131362319, 4);
   }
}
