/*
 * Holds a grid layout of six CardBinding2 slots and the SeatViewModel that subclasses bind into
 * them. The constructor stores the container and the six nested card bindings in order.
 * setViewModel is left to subclasses to store the model and trigger the refresh.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lobby2.SeatViewModel;

public abstract class GridBinding2 extends BindingUtils {
  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  public SeatViewModel viewModel;
  public final ConstraintLayout containerLayout;
  public final CardBinding2 firstContainer;
  public final CardBinding2 secondContainer;
  public final CardBinding2 thirdContainer;
  public final CardBinding2 fourthContainer;
  public final CardBinding2 fifthContainer;
  public final CardBinding2 sixthContainer;
  /**
   * The six CardBinding2 arguments share one type, so their order alone decides which slot field
   * receives which card.
   */
  public GridBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout containerLayout,
                      CardBinding2 firstContainer, CardBinding2 secondContainer, CardBinding2 thirdContainer,
                      CardBinding2 fourthContainer, CardBinding2 fifthContainer, CardBinding2 sixthContainer) {
      // Passes 25 as the count to the base.
      super(_bindingComponent, _root, 25);
      this.containerLayout = containerLayout;
      this.firstContainer = firstContainer;
      this.secondContainer = secondContainer;
      this.thirdContainer = thirdContainer;
      this.fourthContainer = fourthContainer;
      this.fifthContainer = fifthContainer;
      this.sixthContainer = sixthContainer;
    }

  public abstract void setViewModel(SeatViewModel viewModel);
}
