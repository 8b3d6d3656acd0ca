/*
 * Abstract binding base that holds a positive button, a negative button and a message text view,
 * and observes no local fields. Subclasses implement setLabel to store and bind the label string
 * kept in mLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonPairBinding4 extends BindingUtils
{
  public ButtonPairBinding4(DataBindingComponent bindingComponent, View root,
      MaterialButton positiveButton, MaterialButton negativeButton, TextView message) {
    super(bindingComponent, root, 0);
    this.mPositiveButton = positiveButton;
    this.mNegativeButton = negativeButton;
    this.mMessage = message;
  }

  public String mLabel;
  public final MaterialButton mPositiveButton;
  public final MaterialButton mNegativeButton;
  public final TextView mMessage;

  public abstract void setLabel(String label);
}
