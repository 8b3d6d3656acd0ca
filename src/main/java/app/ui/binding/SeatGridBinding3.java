/*
 * Binds a six-seat table preview, built from six included seat bindings, to a
 * ListItemTableViewModel. executeBindings reads the model's rows LiveData and observes it under
 * local id 0. It then splits the list into six SeatPreview entries by index and passes each one to
 * a child before running the children's own passes. Lifecycle owner, invalidation and pending
 * checks are forwarded to all six children in the same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;

public final class SeatGridBinding3 extends GridBinding {
   /**
    * Seven binding slots: the root plus six included seat layouts.
    */
   public static final BindingUtils.IncludedLayouts includes = new BindingUtils.IncludedLayouts(7);
   public long dirtyFlags;

   public SeatGridBinding3(DataBindingComponent component, View view, AvatarBindingBase firstSeat, AvatarBindingBase secondSeat, AvatarBindingBase thirdSeat, AvatarBindingBase fourthSeat, AvatarBindingBase fifthSeat, AvatarBindingBase sixthSeat, ConstraintLayout layout) {
      super(component, view, firstSeat, secondSeat, thirdSeat, fourthSeat, fifthSeat, sixthSeat, layout);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         return this.onChangeSeat0(fieldId);
      case 1:
         return this.onChangeSeat1(fieldId);
      case 2:
         return this.onChangeSeat2(fieldId);
      case 3:
         return this.onChangeSeat3(fieldId);
      case 4:
         return this.onChangeSeat4(fieldId);
      case 5:
         return this.onChangeSeat5(fieldId);
      case 6:
         if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 64L; changed = true; }
         }
         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Each child gets the owner, so what it observes follows the same lifecycle as this row.
      this.firstButton.setLifecycleOwner(owner);
      this.secondButton.setLifecycleOwner(owner);
      this.thirdButton.setLifecycleOwner(owner);
      this.fourthButton.setLifecycleOwner(owner);
      this.fifthButton.setLifecycleOwner(owner);
      this.sixthButton.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(ListItemTableViewModel viewModel) {
      this.viewModel = viewModel;
      // 128 is in the 385 mask, so a new model makes the next pass re-read rows and re-register
      // the observer.
      synchronized(this){this.dirtyFlags |= 128L;}
      this.notifyPropertyChanged(126);
      this.requestRebind();
   }

   public final boolean onChangeSeat5(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.dirtyFlags |= 32L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeSeat3(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 8L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeSeat4(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 16L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeSeat1(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 2L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeSeat2(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) { this.dirtyFlags |= 4L; return true; }
      } else {
         return false;
      }
   }

   public final boolean onChangeSeat0(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {this.dirtyFlags |= 1L; return true; }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Flags are read and reset in one locked step, so any bit set during the pass is kept for
      // the next one.
      synchronized(this){ dirty = this.dirtyFlags; this.dirtyFlags = 0L; }

      ListItemTableViewModel viewModel = this.viewModel;
      // 385 is 256 + 128 + 1: a full invalidate, a new viewModel, or a change in the observed rows
      // LiveData.
      long changed = dirty & 385;
      List seats = null;
      SeatPreview seat0;
      SeatPreview seat1;
      SeatPreview seat2;
      SeatPreview seat3;
      SeatPreview seat4;
      SeatPreview seat5;
      if (changed != 0L) {
         androidx.lifecycle.LiveData rows;
         if (viewModel != null)
            rows = viewModel.getRows();
         else rows = null;

         // Re-registering under id 0 replaces the previous observer, so the rows of an old view
         // model stop triggering rebinds.
         this.updateLiveDataRegistration(0, rows);
         if (rows != null)
            seats = (List) rows.getValue();
         // Seat i comes from list index i through getFromList. With no model, no LiveData or a
         // null list, all six children receive null.
         if (seats != null) {
            seat0 = (SeatPreview) getFromList(seats, 0);
            seat1 = (SeatPreview) getFromList(seats, 1);
            seat2 = (SeatPreview) getFromList(seats, 2);
            seat3 = (SeatPreview) getFromList(seats, 3);
            seat4 = (SeatPreview) getFromList(seats, 4);
            seat5 = (SeatPreview) getFromList(seats, 5);
         } else {
            seat0 = null;
            seat1 = null;
            seat2 = null;
            seat3 = null;
            seat4 = null;
            seat5 = null;
         }
      } else {
         seat0 = null;
         seat1 = null;
         seat2 = null;
         seat3 = null;
         seat4 = null;
         seat5 = null;
      }

      // Example: rows emits a new list, onFieldChange case 0 sets bit 1, and this branch hands the
      // six new entries to the children.
      if ((dirty & 385) != 0L) {
         this.firstButton.setModel(seat0);
         this.secondButton.setModel(seat1);
         this.thirdButton.setModel(seat2);
         this.fourthButton.setModel(seat3);
         this.fifthButton.setModel(seat4);
         this.sixthButton.setModel(seat5);
      }

      // Children run after receiving their models, so the new seats are bound in this same pass.
      executeBindingsOn(this.firstButton);
      executeBindingsOn(this.secondButton);
      executeBindingsOn(this.thirdButton);
      executeBindingsOn(this.fourthButton);
      executeBindingsOn(this.fifthButton);
      executeBindingsOn(this.sixthButton);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Children are asked, in order, only when this binding has no bits of its own.
      if (this.firstButton.hasPendingBindings())
         return true;
      else if (this.secondButton.hasPendingBindings())
         return true;
      else if (this.thirdButton.hasPendingBindings())
         return true;
      else if (this.fourthButton.hasPendingBindings())
         return true;
      else if (this.fifthButton.hasPendingBindings())
         return true;
      else {
         return this.sixthButton.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      // 256 is in the 385 mask, so the next pass re-reads rows; each child is also invalidated.
      synchronized(this) { this.dirtyFlags = 256L; }
      this.firstButton.invalidateAll();
      this.secondButton.invalidateAll();
      this.thirdButton.invalidateAll();
      this.fourthButton.invalidateAll();
      this.fifthButton.invalidateAll();
      this.sixthButton.invalidateAll();
      this.requestRebind();
   }

   static {
      // Slots 1 to 6 all use the same included seat layout.
      includes.setIncludes(0, new String[]{"preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558836, 2131558836, 2131558836, 2131558836, 2131558836, 2131558836});
   }
}
