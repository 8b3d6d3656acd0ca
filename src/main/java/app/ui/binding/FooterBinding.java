/*
 * Binds a footer layout that has no bound variables. The constructor maps the root's views, clears
 * the root tag and forces an initial pass, and executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;

public final class FooterBinding extends BaseBinding11 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public FooterBinding(DataBindingComponent component, View view) {
      // Builds a six-slot bindings array, in which slot 0 is the root ConstraintLayout.
      this(component, view, BindingUtils.mapBindings(component, view, 6, null, viewIdMap));
   }

   private FooterBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      // invalidateAll below overwrites -1 and leaves the flag at 1, so one bind pass is pending
      // after construction.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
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
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // Pairs five view ids with slots 1 to 5.
      viewIdMap.put(2131362089, 1);
      viewIdMap.put(2131363192, 2);
      viewIdMap.put(2131363317, 3);
      viewIdMap.put(2131362199, 4);
      viewIdMap.put(2131362293, 5);
   }
}
