package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the switch view along with its checked and label values; subclasses set these values and
 * raise their own dirty flags.
 */
public abstract class BaseSwitchBinding extends t1.k_2 {
  @NonNull
  public final SwitchMaterial switchView;
  public Boolean checked;
  public String label;

  public BaseSwitchBinding(t1.e_2 _bindingComponent, View _root, SwitchMaterial switchView) {
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);
}
