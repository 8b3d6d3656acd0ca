/*
 * Holds three MaterialButtons, a content layout and two nested row bindings, plus a SelectionState
 * for subclasses to bind. The static inflate builds it from a fixed layout without a parent.
 * Subclasses implement setSelection to store the state and refresh the buttons.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import welcome.SelectionState;

public abstract class ThreeButtonBinding extends BindingUtils {
  /**
   * Assigned 0 in the static block and not read in this class.
   */
  public static final int NONE;
  /**
   * Null until a subclass's setSelection stores it.
   */
  public SelectionState selection;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final MaterialButton tertiaryButton;
  public final ConstraintLayout contentLayout;
  /**
   * socialNetworks and supportInfo are nested bindings, so their views are reached through those
   * objects.
   */
  public final BaseRowBinding socialNetworks;
  public final SelectableItemBinding supportInfo;

  static {
    NONE = 0;
  }

  /**
   * The three buttons share a type, so their argument order alone decides which becomes primary,
   * secondary and tertiary.
   */
  public ThreeButtonBinding(DataBindingComponent bindingComponent, View root,
                            MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
                            ConstraintLayout contentLayout, BaseRowBinding socialNetworks,
                            SelectableItemBinding supportInfo) {
      // Passes 3 as the count to the base.
      super(bindingComponent, root, 3);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.contentLayout = contentLayout;
      this.socialNetworks = socialNetworks;
      this.supportInfo = supportInfo;
  }

  public abstract void setSelection(SelectionState selection);

  public static ThreeButtonBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is not attached anywhere. Per
    // LayoutInflater, the layout root's layout parameters are not applied without a parent, so the
    // caller must add the root view to a hierarchy.
    return DataBindingUtil.inflate(inflater, 2131558593, null, false);
  }
}
