/*
 * Exposes the button and constraint layout of an inflated layout, and offers a static factory that
 * inflates that layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonLayoutBinding extends BindingUtils {

    public static final int DEFAULT_TAG = 0;

    public final MaterialButton button;
    public final ConstraintLayout layout;
    

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.layout = layout;
    }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root to a view group itself.
   */
  public static ButtonLayoutBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, 2131558592, null, false);
  }
}
