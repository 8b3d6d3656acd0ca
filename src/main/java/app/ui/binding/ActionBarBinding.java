/*
 * Holds the five action views of one layout so callers can reach them once the binding exists. A
 * subclass supplies the actual binding logic.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ActionBarBinding extends BindingUtils {
  public final Object actionOne;

  public final Object actionTwo;

  public final Object actionThree;

  public final Object actionFour;

  public final Object actionIcon;

  /**
   * In this variant the four actions are AppCompatButtons and the icon is an AppCompatImageView,
   * and it passes 8 to the superclass.
   */
  public ActionBarBinding(DataBindingComponent component, View root, AppCompatButton actionOne, AppCompatButton actionTwo, AppCompatButton actionThree, AppCompatButton actionFour, AppCompatImageView actionIcon) {
    super(component, root, 8);
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.actionIcon = actionIcon;
  }

  /**
   * In this variant all five slots are LabeledTextBinding instances and it passes 11 to the
   * superclass. The fields are typed Object so either constructor can fill them, and a reader must
   * cast to the type its constructor used.
   */
  public ActionBarBinding(DataBindingComponent component, View root, LabeledTextBinding actionOne, LabeledTextBinding actionTwo, LabeledTextBinding actionThree, LabeledTextBinding actionFour, LabeledTextBinding actionIcon) {
    super(component, root, 11);
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.actionIcon = actionIcon;
  }
}
