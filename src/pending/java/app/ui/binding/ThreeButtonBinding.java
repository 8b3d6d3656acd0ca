package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import state.SelectionState;

/**
 * Abstract binding for a row of three buttons driven by a SelectionState.
 */
public abstract class ThreeButtonBinding extends BindingUtils {
  public static final int NONE;
  public SelectionState selection;
  public final MaterialButton item1Button;
  public final MaterialButton item2Button;
  public final MaterialButton item3Button;
  public final ConstraintLayout contentLayout;
  /**
   * Included layouts are held as child bindings.
   */
  public final TournamentIntervalBinding containerLayout;
  public final BaseRowBinding guideLayout;

  static {
    NONE = 0;
  }

  public ThreeButtonBinding(DataBindingComponent bindingComponent, View root,
                            MaterialButton item1Button, MaterialButton item2Button, MaterialButton item3Button,
                            ConstraintLayout contentLayout, TournamentIntervalBinding containerLayout,
                            BaseRowBinding guideLayout) {
      // Passes 3 as the base local field count.
      super(bindingComponent, root, 3);
      this.item1Button = item1Button;
      this.item2Button = item2Button;
      this.item3Button = item3Button;
      this.contentLayout = contentLayout;
      this.containerLayout = containerLayout;
      this.guideLayout = guideLayout;
  }

  /**
   * Subclasses store the state and schedule a rebind.
   */
  public abstract void setSelection(SelectionState selection);

  public static ThreeButtonBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, 2131558593, null, false);
  }
}
