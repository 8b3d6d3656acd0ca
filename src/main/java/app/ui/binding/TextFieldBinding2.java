/*
 * Abstract binding for a field row with a label and a text view used for an icon, carrying bound
 * hint text, input text and an enabled flag; a subclass implements the three setters, and no
 * observable slots are reserved.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextFieldBinding2
    extends BindingUtils {

  public final TextView labelView;

  public final AppCompatTextView iconView;

  public String hintText;

  public String inputText;

  public boolean isEnabled;

  public TextFieldBinding2(final DataBindingComponent bindingComponent, final View root,
                           final AppCompatTextView iconView, final TextView labelView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setHintText(String hintText);

  public abstract void setEnabledState(boolean isEnabled);

  public abstract void setInputText(String inputText);
}
