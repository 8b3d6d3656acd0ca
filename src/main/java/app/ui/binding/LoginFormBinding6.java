/*
 * Holds the views of a form layout as public final fields: a password input, a logo, two buttons,
 * five text views and a constraint layout. It also holds a public view model field that subclasses
 * receive through the abstract setState. A static inflate builds the layout through
 * DataBindingUtil without a parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.melvario.creditchips.CreditChipsToNewPlayerDialogViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;

public abstract class LoginFormBinding6 extends BindingUtils {

  public static final int DEFAULT_VISIBILITY = View.VISIBLE;
  /**
   * No code in this class assigns it; setState is left to subclasses.
   */
  public CreditChipsToNewPlayerDialogViewModel viewModel;
  public final ErrorAwareEditText passwordInput;
  public final AppCompatImageView logo;
  public final MaterialButton loginButton;
  public final MaterialButton registerButton;
  public final TextView errorText;
  public final TextView helperText;
  public final TextView hintText;
  public final ConstraintLayout ConstraintLayout;
  public final TextView footerText;
  public final TextView titleText;

  public abstract void setState(final CreditChipsToNewPlayerDialogViewModel state);

  public LoginFormBinding6(final DataBindingComponent bindingComponent, final View root,
                              final ErrorAwareEditText passwordInput, final AppCompatImageView logo, final MaterialButton loginButton,
                              final MaterialButton registerButton, final TextView errorText, final TextView helperText,
                              final TextView hintText, final ConstraintLayout constraintLayout,
                              final TextView footerText, final TextView titleText) {
    // The base is built with a binding count of 6 before the ten views are stored in parameter
    // order.
    super(bindingComponent, root, 6);
    this.passwordInput = passwordInput;
    this.logo = logo;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.errorText = errorText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.ConstraintLayout = constraintLayout;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  public static LoginFormBinding6 inflate(android.view.LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view stays detached, so the caller has
    // to add it to a parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558507, null, false);
  }
}
