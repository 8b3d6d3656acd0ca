package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconButtonBinding extends t1.k_2 {
  /**
   * Spacer id is 0.
   */
  public static final int SPACER_ID = 0;

  public final AppCompatImageView icon;

  public final Button button;

  /**
   * Has no observable fields, so a local field count of 0.
   */
  public IconButtonBinding(t1.e_2 component, View root, AppCompatImageView icon, Button button) {
    super(component, root, 0);
    this.icon = icon;
    this.button = button;
  }
}
