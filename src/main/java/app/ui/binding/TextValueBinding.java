/*
 * Abstract data binding holding one AppCompatTextView and a text variable set through the abstract
 * setText, with no observed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for text value layout with text setter
 */
public abstract class TextValueBinding extends BindingUtils {

  public final AppCompatTextView label;

  /**
   * Null until a value is assigned.
   */
  public String text;

  public TextValueBinding(DataBindingComponent obj, View root, @NonNull AppCompatTextView appCompatTextView) {
    super(obj, root, 0);
    this.label = appCompatTextView;
  }

  public abstract void setText(String text);
}
