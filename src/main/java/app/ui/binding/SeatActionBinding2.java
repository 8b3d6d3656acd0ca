/*
 * Binds a layout with one view group and no bound variables. executeBindings only clears the dirty
 * flag. invalidateAll sets bit 2 and requests a rebind, so hasPendingBindings reports true until
 * that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

public final class SeatActionBinding2 extends ContainerBinding3 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public SeatActionBinding2(DataBindingComponent component, View view, ViewGroup group) {
      super(component, view, group);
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
      synchronized(this) { this.dirtyFlags = 2L; }
      this.requestRebind();
   }

   static {
      // Static table pairing four view ids with indexes 1 to 4.
      viewIdMap.put(2131362222, 1);
      viewIdMap.put(2131362025, 2);
      viewIdMap.put(2131363039, 3);
      viewIdMap.put(2131363447, 4);
   }
}
