package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Abstract binding for a label and icon text field. Subclasses bind the hint, input text and
 * enabled state.
 */
public abstract class TextFieldBinding2
    extends t1.k_2 {

  public final TextView labelView;

  public final AppCompatTextView iconView;

  public String hintText;

  public String inputText;

  public boolean isEnabled;

  public TextFieldBinding2(final t1.e_2 bindingComponent, final View root,
                           final AppCompatTextView iconView, final TextView labelView) {
    // No observed local fields.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * Implementations store the value and refresh the views that show it.
   */
  public abstract void setHintText(String hintText);

  public abstract void setEnabledState(boolean isEnabled);

  public abstract void setInputText(String inputText);
}
