/*
 * Abstract binding base for a single RadioButton row bound to a LanguageItem, with no observed
 * local fields. Subclasses keep the selection in mSelection through setSelection, and inflate
 * builds the binding through DataBindingUtil from a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import language.LanguageItem;

public abstract class RadioItemBinding extends BindingUtils
{
  public RadioItemBinding(DataBindingComponent bindingComponent, View root,
      RadioButton radio) {
    super(bindingComponent, root, 0);
    this.mRadio = radio;
  }
  public static final int DEFAULT_VALUE;

  static {
    // The value is assigned in a static block, so it is not a compile-time constant and is not
    // inlined into callers.
    DEFAULT_VALUE = 0;
  }

  public LanguageItem mSelection;

  public final RadioButton mRadio;

  public abstract void setSelection(LanguageItem selection);

  public static RadioItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558749, parent, attachToParent);
  }
}
