/*
 * Holds a heart image and two buttons, reserve and unreserve, for subclasses to bind. The static
 * inflate builds the binding from a fixed layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonBinding2 extends BindingUtils {
  /**
   * Assigned 0 in the static block and not read in this class.
   */
  public static final int NONE;
  public final AppCompatImageView heartView;
  public final MaterialButton reserveButton;
  public final MaterialButton unreserveButton;

  static {
    NONE = 0;
  }

  /**
   * Both buttons share the MaterialButton type, so swapping the two arguments compiles but crosses
   * the reserve and unreserve fields.
   */
  public IconButtonBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView heartView, MaterialButton reserveButton, MaterialButton unreserveButton) {
    super(_bindingComponent, _root, 0);
    this.heartView = heartView;
    this.reserveButton = reserveButton;
    this.unreserveButton = unreserveButton;
  }

  /** dlg_reminder_of_active_games, the layout whose case gives this binding's class. */
  public static IconButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to IconButtonBinding2 here. With attachToRoot true, the inflated
    // view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558538, root, attachToRoot);
  }
}
