/*
 * Declares the shared shape of a sheet binding with an email input, a password input, their
 * layouts, a logo and two buttons, together with a JoinClubViewModel and a boxed visibility flag.
 * Subclasses supply onSubmit and setViewModel. The static inflate builds such a binding from a
 * layout resource through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import clubs.joinclub.JoinClubViewModel;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class BaseLoginBinding extends BindingUtils {
  /**
   * Fixed at 0 in the static block below.
   */
  public static final int DEFAULT_FLAGS;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final ErrorAwareEditText emailInput;
  @NonNull
  public final ErrorAwareTextInputLayout emailLayout;
  @NonNull
  public final AppCompatImageView logoImage;
  @NonNull
  public final MaterialButton passwordButton;
  @NonNull
  public final ErrorAwareEditText passwordInput;
  @NonNull
  public final ErrorAwareTextInputLayout passwordLayout;
  /**
   * Public and not final; setViewModel accepts null, so a subclass may leave null here.
   */
  public JoinClubViewModel viewModel;
  /**
   * Boxed, so null is a possible state distinct from true and false.
   */
  public Boolean visible;

  static {
    DEFAULT_FLAGS = 0;
  }

  public BaseLoginBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView logoImage, MaterialButton passwordButton, MaterialButton cancelButton,
      ErrorAwareEditText emailInput, ErrorAwareEditText passwordInput,
      ErrorAwareTextInputLayout emailLayout, ErrorAwareTextInputLayout passwordLayout) {
    super(_bindingComponent, _root, 5);
    this.logoImage = logoImage;
    this.passwordButton = passwordButton;
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void onSubmit();

  public abstract void setViewModel(@Nullable JoinClubViewModel viewModel);

  /** frag_join_club, the join club sheet. */
  public static BaseLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates by resource id and attaches to root only when attachToRoot is true. The return type
    // is generic, so the result is typed as BaseLoginBinding by inference from this method's
    // return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558573, root, attachToRoot);
  }
}
