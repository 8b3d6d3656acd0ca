/*
 * Abstract base that keeps references to a row's views: a title, two layouts, three dividers, four
 * included list-row bindings, two included layout bindings and three text labels. The constructor
 * only stores what it is given. The single abstract setter is where an implementation takes a
 * PlayerResult and binds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.binding.BindingUtils;
import app.poker.results.PlayerResult;

/**
 * A player's row of a run-twice hand's page (list_item_hh_player_double_board, 2131558747):
 * the fields HhCardStackBinding binds, in its constructor's order; its four card stacks and two gaps are the six
 * observed includes.
 */
public abstract class MelvaRioDetailBinding extends BindingUtils {
  public final MaterialTextView titleText;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout footerLayout;
  public final View topDivider;
  public final View middleDivider;
  public final View bottomDivider;
  public final ItemListBinding firstRow;
  public final ItemListBinding secondRow;
  public final ItemListBinding thirdRow;
  public final ItemListBinding fourthRow;
  public final LayoutBindingBase firstIcon;
  public final LayoutBindingBase secondIcon;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  /**
   * Starts null, and nothing in this class reads or writes it after construction.
   */
  public PlayerResult mSummary;

  /**
   * The views arrive already found and cast. Several parameters share a type (ItemListBinding,
   * TextView, View), so a wrong argument order would swap fields without any compile error.
   */
  public MelvaRioDetailBinding(DataBindingComponent component, View root, MaterialTextView titleText, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, View topDivider, View middleDivider, View bottomDivider, ItemListBinding firstRow,
      ItemListBinding secondRow, ItemListBinding thirdRow, ItemListBinding fourthRow, LayoutBindingBase firstIcon,
      LayoutBindingBase secondIcon, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(component, root, 6);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * Abstract, so each implementation decides how the result reaches the views.
   */
  public abstract void setSummary(PlayerResult summary);
}
