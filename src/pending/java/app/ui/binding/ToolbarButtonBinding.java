package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Wraps one image button with no observable fields.
 */
public abstract class ToolbarButtonBinding extends t1.k_2 {
  public final AppCompatImageButton button;

  public ToolbarButtonBinding(t1.e_2 component, View root, AppCompatImageButton button) {
    super(component, root, 0);
    this.button = button;
  }
}
