package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for text value layout with text setter
 */
public abstract class TextValueBinding extends t1.k_2 {

  public final AppCompatTextView label;

  public String text;

  public TextValueBinding(t1.e_2 obj, View root, @NonNull AppCompatTextView appCompatTextView) {
    super(obj, root, 0);
    this.label = appCompatTextView;
  }

  public abstract void setText(String text);
}
