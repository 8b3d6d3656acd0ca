/*
 * Abstract binding base for a ConstraintLayout root holding fifteen nested bindings: five
 * AbstractRowBinding rows, five BooleanBindingBase counters and five PlayerSeatBinding2 chips. It
 * reserves fifteen local field slots in BindingUtils. The constructor stores each argument in the
 * field at the same position of that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ClubStatsBinding2 extends BindingUtils
{
  /**
   * Arguments map in order: the five row bindings go to mRowOne through mRowFive, the counters to
   * mCounterOne through mCounterFive, the seat bindings to mChipOne through mChipFive, and the
   * layout to mRoot; swapping two arguments of the same type still compiles but binds the wrong
   * child.
   */
  public ClubStatsBinding2(DataBindingComponent bindingComponent, View root,
      AbstractRowBinding name, AbstractRowBinding subtitle, AbstractRowBinding subtitle2, AbstractRowBinding title,
      AbstractRowBinding title2, BooleanBindingBase audio, BooleanBindingBase sound, BooleanBindingBase airplane,
      BooleanBindingBase volume, BooleanBindingBase night, PlayerSeatBinding2 text, PlayerSeatBinding2 text2, PlayerSeatBinding2 text3,
      PlayerSeatBinding2 text4, PlayerSeatBinding2 text5, ConstraintLayout profile) {
    super(bindingComponent, root, 15);
    this.mRowOne = name;
    this.mRowTwo = subtitle;
    this.mRowThree = subtitle2;
    this.mRowFour = title;
    this.mRowFive = title2;
    this.mCounterOne = audio;
    this.mCounterTwo = sound;
    this.mCounterThree = airplane;
    this.mCounterFour = volume;
    this.mCounterFive = night;
    this.mChipOne = text;
    this.mChipTwo = text2;
    this.mChipThree = text3;
    this.mChipFour = text4;
    this.mChipFive = text5;
    this.mRoot = profile;
  }

  public final ConstraintLayout mRoot;

  public final AbstractRowBinding mRowOne;
  public final AbstractRowBinding mRowTwo;
  public final AbstractRowBinding mRowThree;
  public final AbstractRowBinding mRowFour;
  public final AbstractRowBinding mRowFive;
  public final BooleanBindingBase mCounterOne;
  public final BooleanBindingBase mCounterTwo;
  public final BooleanBindingBase mCounterThree;
  public final BooleanBindingBase mCounterFour;
  public final BooleanBindingBase mCounterFive;
  public final PlayerSeatBinding2 mChipOne;
  public final PlayerSeatBinding2 mChipTwo;
  public final PlayerSeatBinding2 mChipThree;
  public final PlayerSeatBinding2 mChipFour;
  public final PlayerSeatBinding2 mChipFive;
}
