/*
 * Holds a login form's logo image, submit button and password field, plus an input part typed
 * SeatAvatarsBinding. It also keeps the LoginFormState slot whose setter setFormState a subclass
 * implements; this class binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.ui.login.LoginFormState;
import io.brivalia.client.ui.widget.ErrorAwareEditText;

public abstract class LoginFormBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView logoImage;
    public final MaterialButton submitButton;
    public LoginFormState formState;

    public final ErrorAwareEditText passwordField;
    public final SeatAvatarsBinding inputField;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFormState(LoginFormState formState);

    /**
     * inputField is passed before passwordField, although it is declared after it; the base class
     * receives 2 as its third argument.
     */
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView logoImage, MaterialButton submitButton, SeatAvatarsBinding inputField, ErrorAwareEditText passwordField) {
        super(bindingComponent, root, 2);
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.passwordField = passwordField;
    }

}
