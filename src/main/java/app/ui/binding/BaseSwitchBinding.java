/*
 * Abstract binding for a layout built around one SwitchMaterial, holding its checked state and
 * label as nullable values whose setters a subclass implements.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class BaseSwitchBinding extends BindingUtils {
  @NonNull
  public final SwitchMaterial switchView;
  /**
   * Boxed, so null is a possible state apart from true and false.
   */
  public Boolean checked;
  public String label;

  public BaseSwitchBinding(DataBindingComponent _bindingComponent, View _root, SwitchMaterial switchView) {
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);
}
