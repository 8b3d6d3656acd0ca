/*
 * Holds four views of a row layout, divider, title, subtitle and toggleSwitch, for subclasses that
 * bind them. Two constructors take different widget sets: one takes checked text views plus a
 * material switch, the other an image view, text view, error-aware edit text and input layout.
 * Both store the views in the same four broadly typed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class CheckRowBinding extends BindingUtils {
  /**
   * divider and toggleSwitch are typed View, and title and subtitle are typed TextView, because
   * each constructor puts different widget classes into them. Callers must cast before using
   * widget-specific methods.
   */
  public final View divider;
  public final TextView title;
  public final TextView subtitle;
  public final View toggleSwitch;
  public CheckRowBinding(DataBindingComponent _bindingComponent, View _root,
                         AppCompatCheckedTextView divider, AppCompatCheckedTextView title,
                         AppCompatCheckedTextView subtitle, SwitchMaterial toggleSwitch) {
      // This overload passes 0 to the base, and the second one passes 4.
      super(_bindingComponent, _root, 0);
      this.divider = divider;
      this.title = title;
      this.subtitle = subtitle;
      this.toggleSwitch = toggleSwitch;
  }

  /**
   * ErrorAwareEditText lands in the TextView-typed subtitle field, and ErrorAwareTextInputLayout
   * lands in the View-typed toggleSwitch field.
   */
  public CheckRowBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView divider,
                         TextView title, ErrorAwareEditText subtitle, ErrorAwareTextInputLayout toggleSwitch) {
      super(_bindingComponent, _root, 4);
      this.divider = divider;
      this.title = title;
      this.subtitle = subtitle;
      this.toggleSwitch = toggleSwitch;
  }
}
