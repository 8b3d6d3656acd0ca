/*
 * Binds a timer row with a container, a counter and an underlined label, none of them driven by a
 * variable. The constructor and invalidateAll are the only places in this class that set its dirty
 * bits. executeBindings then fills the views from fixed string resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.poker.ui.ViewExtensions;

public final class TimerBinding extends LabelBinding4 {
   public long dirtyFlags;
   public final ConstraintLayout container;
   public final TextView counter;

   public TimerBinding(DataBindingComponent component, View view) {
      // Three-slot bindings array with no id map: slot 0 is the container, slot 1 the counter and
      // slot 2 the label given to the superclass.
      this(component, view, BindingUtils.mapBindings(component, view, 3, null, null));
   }

   private TimerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TextView) bindings[2]);
      // invalidateAll below replaces this, leaving bit 2 set for the first pass.
      this.dirtyFlags = -1L;
      this.label.setTag(null);
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      this.counter = (TextView) bindings[1];
      this.counter.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      String counterText;
      synchronized(this){ dirty = this.dirtyFlags; this.dirtyFlags = 0L;}
      long changed = dirty & 3;
      String labelText;
      boolean visible;
      String underlinedText;
      // Either bit 1 or bit 2 builds the texts. With bit 2 from invalidateAll, the counter shows
      // the resource string followed by ": 0" and the container is made visible.
      if (changed != 0L) {
         if (changed != 0L) {
            dirty |= 4L;
         }

         String counterTitle = this.counter.getResources().getString(2132017388);
         labelText = this.label.getResources().getString(2132018214);
         counterText = counterTitle + ": " + 0;
         visible = true;
         underlinedText = labelText;
      } else {
         visible = false;
         counterText = null;
         underlinedText = null;
      }

      // Uses the same mask as above, so the views are touched only when the texts were just built;
      // with neither bit set, nothing changes.
      if ((dirty & 3) != 0L) {
         ViewExtensions.setUnderlinedText(this.label, underlinedText, false);
         ViewExtensions.setVisibleOrHidden(this.container, visible);
         TextViewBindingAdapter.setText(this.counter, counterText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      // Bit 2 falls within mask 3, so the next pass reapplies all three views.
      synchronized(this) { this.dirtyFlags = 2L; }
      this.requestRebind();
   }
}
