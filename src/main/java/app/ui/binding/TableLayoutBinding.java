/*
 * Holds four seats, four bets and four dealers, each an included binding, plus the
 * ConstraintLayout that contains them. A subclass supplies the binding logic.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TableLayoutBinding extends BindingUtils {
  public final AbstractRowBinding seatOne;

  public final AbstractRowBinding seatTwo;

  public final AbstractRowBinding seatThree;

  public final AbstractRowBinding seatFour;

  public final BooleanBindingBase betOne;

  public final BooleanBindingBase betTwo;

  public final BooleanBindingBase betThree;

  public final BooleanBindingBase betFour;

  public final PlayerSeatBinding2 dealerOne;

  public final PlayerSeatBinding2 dealerTwo;

  public final PlayerSeatBinding2 dealerThree;

  public final PlayerSeatBinding2 dealerFour;

  public final ConstraintLayout layout;

  /**
   * Arguments come in role groups of four (seats, bets, dealers) with the layout last, and 12 is
   * passed to the superclass. Callers must keep this order, because swapping two neighbours of the
   * same type would compile and pass without any error.
   */
  public TableLayoutBinding(DataBindingComponent component, View root, AbstractRowBinding seatOne, AbstractRowBinding seatTwo, AbstractRowBinding seatThree, AbstractRowBinding seatFour, BooleanBindingBase betOne, BooleanBindingBase betTwo, BooleanBindingBase betThree, BooleanBindingBase betFour, PlayerSeatBinding2 dealerOne, PlayerSeatBinding2 dealerTwo, PlayerSeatBinding2 dealerThree, PlayerSeatBinding2 dealerFour, ConstraintLayout layout) {
    super(component, root, 12);
    this.seatOne = seatOne;
    this.seatTwo = seatTwo;
    this.seatThree = seatThree;
    this.seatFour = seatFour;
    this.betOne = betOne;
    this.betTwo = betTwo;
    this.betThree = betThree;
    this.betFour = betFour;
    this.dealerOne = dealerOne;
    this.dealerTwo = dealerTwo;
    this.dealerThree = dealerThree;
    this.dealerFour = dealerFour;
    this.layout = layout;
  }
}
