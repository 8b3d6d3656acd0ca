/*
 * Abstract binding holder for a row of nine nested seat bindings inside a ConstraintLayout, bound
 * to a ListItemTableViewModel. Concrete subclasses receive that view model through setModel and
 * fill each seat from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class SeatsRowBinding extends BindingUtils {

   /**
    * Nine nested bindings of one type, filled in constructor order, with seat1 the first argument
    * after the view. Swapping two arguments still compiles and shows seats in the wrong place.
    */
   public final AvatarBindingBase seat1;
   public final AvatarBindingBase seat2;
   public final AvatarBindingBase seat3;
   public final AvatarBindingBase seat4;
   public final AvatarBindingBase seat5;
   public final AvatarBindingBase seat6;
   public final AvatarBindingBase seat7;
   public final AvatarBindingBase seat8;
   public final AvatarBindingBase seat9;
   public final ConstraintLayout rowContainer;

   /**
    * Null until a setModel implementation stores one, so subclass code must handle the unbound
    * state.
    */
   public ListItemTableViewModel model;

   public abstract void setModel(ListItemTableViewModel lobbyTableViewModel);

   /**
    * The ten view arguments must follow the layout's seat order exactly, since the types cannot
    * tell the seats apart.
    */
   public SeatsRowBinding(final DataBindingComponent component, final View view, final AvatarBindingBase seat1, final AvatarBindingBase seat2, final AvatarBindingBase seat3, final AvatarBindingBase seat4, final AvatarBindingBase seat5, final AvatarBindingBase seat6, final AvatarBindingBase seat7, final AvatarBindingBase seat8, final AvatarBindingBase seat9, final ConstraintLayout rowContainer) {
      super(component, view, 10);
         this.seat1 = seat1;
         this.seat2 = seat2;
         this.seat3 = seat3;
         this.seat4 = seat4;
         this.seat5 = seat5;
         this.seat6 = seat6;
         this.seat7 = seat7;
         this.seat8 = seat8;
         this.seat9 = seat9;
         this.rowContainer = rowContainer;
   }
}
