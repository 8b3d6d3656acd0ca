/*
 * Abstract binding that holds the views of a form: two text inputs with their layouts, three
 * buttons, an error text and the enclosing ConstraintLayout. The constructor stores each view in a
 * final field and passes the component, the root and the fixed value 8 to BindingUtils. It
 * declares no bindable fields or setters, so any updating of these views lives in a subclass or in
 * the calling code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class LoginFormBinding2 extends BindingUtils {

    public final Button loginButton;
    public final MaterialButton registerButton;
    public final Button forgotButton;
    public final ConstraintLayout formLayout;
    public final ErrorAwareTextInputLayout emailLayout;
    public final ErrorAwareTextInputLayout passwordLayout;
    public final ErrorAwareEditText emailInput;
    public final ErrorAwareEditText passwordInput;
    public final TextView errorText;

    public LoginFormBinding2(DataBindingComponent _bindingComponent, View _root,
        Button loginButton,
        MaterialButton registerButton,
        Button forgotButton,
        ConstraintLayout formLayout,
        ErrorAwareTextInputLayout emailLayout,
        ErrorAwareTextInputLayout passwordLayout,
        ErrorAwareEditText emailInput,
        ErrorAwareEditText passwordInput,
        TextView errorText) {
        // The super call comes first, so none of the view fields is set while the BindingUtils
        // constructor runs.
        super(_bindingComponent, _root, 8);
        // Each parameter lands in the field of the same name. The two ErrorAwareEditText
        // arguments, and likewise the two layouts, share a type, so swapping them would still
        // compile.
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.formLayout = formLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
    }
}
