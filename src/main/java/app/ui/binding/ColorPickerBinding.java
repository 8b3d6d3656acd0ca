/*
 * Abstract binding for a constraint layout holding eight nested avatar bindings, six named after
 * colors plus close and cancel, and the table list item model. It reserves nine local observable
 * slots; a subclass implements bindUserInfo() to receive the model.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lobby3.ListItemTableViewModel;

public abstract class ColorPickerBinding
    extends BindingUtils {

  public final AvatarBindingBase redButton;

  public final AvatarBindingBase blueButton;

  public final AvatarBindingBase whiteButton;

  public final AvatarBindingBase orangeButton;

  public final AvatarBindingBase yellowButton;

  public final AvatarBindingBase greenButton;

  public final AvatarBindingBase closeButton;

  public final AvatarBindingBase cancelButton;

  public final ConstraintLayout rootLayout;

  /**
   * Model handed to bindUserInfo(); public and null by default.
   */
  public ListItemTableViewModel userInfo;

  public ColorPickerBinding(final DataBindingComponent bindingComponent, final View root,
                            final AvatarBindingBase redButton, final AvatarBindingBase orangeButton,
                            final AvatarBindingBase yellowButton, final AvatarBindingBase greenButton,
                            final AvatarBindingBase blueButton, final AvatarBindingBase whiteButton,
                            final AvatarBindingBase cancelButton, final AvatarBindingBase closeButton,
                            final ConstraintLayout rootLayout) {
    // The parameter order differs from the field order; each argument is stored in the field of
    // the same name.
    super(bindingComponent, root, 9);
    this.redButton = redButton;
    this.orangeButton = orangeButton;
    this.yellowButton = yellowButton;
    this.greenButton = greenButton;
    this.blueButton = blueButton;
    this.whiteButton = whiteButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
  }

  public abstract void bindUserInfo(ListItemTableViewModel userInfo);
}
