/*
 * Holds a layout of seven AvatarBindingBase slots inside a container, plus a
 * ListItemTableViewModel for subclasses to bind into them. The constructor stores the nested slot
 * bindings and the container. setViewState is left to subclasses to record the model and refresh
 * the slots.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lobby3.ListItemTableViewModel;

public abstract class SevenItemBinding extends BindingUtils {
  public final ConstraintLayout container;
  public final AvatarBindingBase item1;
  public final AvatarBindingBase item2;
  public final AvatarBindingBase item3;
  public final AvatarBindingBase item4;
  public final AvatarBindingBase item5;
  public final AvatarBindingBase item6;
  public final AvatarBindingBase item7;
  /**
   * Null until a subclass's setViewState stores it.
   */
  public ListItemTableViewModel viewState;
  /**
   * The seven slot arguments share one type and come before the container, so their position alone
   * maps each one to item1 through item7.
   */
  public SevenItemBinding(DataBindingComponent _bindingComponent, View _root, AvatarBindingBase item1,
      AvatarBindingBase item2, AvatarBindingBase item3, AvatarBindingBase item4,
      AvatarBindingBase item5, AvatarBindingBase item6, AvatarBindingBase item7,
      ConstraintLayout container) {
      // Passes 8 as the count to the base.
      super(_bindingComponent, _root, 8);
      this.container = container;
      this.item1 = item1;
      this.item2 = item2;
      this.item3 = item3;
      this.item4 = item4;
      this.item5 = item5;
      this.item6 = item6;
      this.item7 = item7;
  }

  public abstract void setViewState(ListItemTableViewModel viewState);
}
