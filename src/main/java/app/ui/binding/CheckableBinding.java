/*
 * Abstract binding for a card item that wraps a nested card binding and an icon view. It holds a
 * PocketCard plus five boolean flags, each paired with an abstract setter that a subclass
 * implements to store the value and update the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.model.PocketCard;

public abstract class CheckableBinding extends BindingUtils {

   public final CardBinding2 cardBinding;
   public final AppCompatImageView iconView;

   /**
    * Null until a setItem implementation stores a card.
    */
   public PocketCard model;
   /**
    * The five flags start as false until their setters run, so the first binding pass sees every
    * state off.
    */
   public boolean highlighted;
   public boolean selected;
   public boolean expanded;
   public boolean checked;
   public boolean visible;

   public abstract void setItem(PocketCard pocketCard);
   public abstract void setHighlighted(boolean highlighted);
   public abstract void setSelected(boolean selected);
   public abstract void setExpanded(boolean expanded);
   public abstract void setChecked(boolean checked);
   public abstract void setVisible(boolean visible);

   public CheckableBinding(final DataBindingComponent component, final View view, final CardBinding2 cardBinding, final AppCompatImageView iconView) {
      super(component, view, 1);
      this.cardBinding = cardBinding;
      this.iconView = iconView;
   }
}
