/*
 * Exposes the single AppCompatImageButton of a toolbar button layout. The superclass is given 0,
 * and any binding logic is left to subclasses.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class ToolbarButtonBinding extends BindingUtils {
  public final AppCompatImageButton button;

  public ToolbarButtonBinding(DataBindingComponent component, View root, AppCompatImageButton button) {
    super(component, root, 0);
    this.button = button;
  }
}
