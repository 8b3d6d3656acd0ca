/*
 * Holds the views of a login form (two buttons, username and password inputs with their layouts,
 * and error and explanation text) for subclasses to bind. The constructor takes every view once,
 * stores it in a public final field, and hands the root and a local field count of 8 to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class LoginFormBinding5 extends BindingUtils {

    public final MaterialButton formOkButton;

    public LoginFormBinding5(
            final DataBindingComponent bindingComponent,
            final View root,
            final MaterialButton formOkButton,
            final Button formCancelButton,
            final ConstraintLayout formLayout,
            final ErrorAwareTextInputLayout formUsernameLayout,
            final ErrorAwareTextInputLayout formPasswordLayout,
            final TextView formErrorTxt,
            final ErrorAwareEditText formUsernameEdTxt,
            final ErrorAwareEditText formPasswordEdTxt,
            final TextView formExplanationTxt) {
        super(bindingComponent, root, 8);
        // Each final field is declared after the constructor, so Java requires exactly one
        // assignment per field here; adding a view means adding both a parameter and an
        // assignment.
        this.formOkButton = formOkButton;
        this.formCancelButton = formCancelButton;
        this.formLayout = formLayout;
        this.formUsernameLayout = formUsernameLayout;
        this.formPasswordLayout = formPasswordLayout;
        this.formErrorTxt = formErrorTxt;
        this.formUsernameEdTxt = formUsernameEdTxt;
        this.formPasswordEdTxt = formPasswordEdTxt;
        this.formExplanationTxt = formExplanationTxt;
    }

    /**
     * Declared below the constructor but still set inside it; where a final field is placed does
     * not change when it is assigned.
     */
    public final Button formCancelButton;

    public final ConstraintLayout formLayout;

    public final ErrorAwareTextInputLayout formUsernameLayout;

    public final ErrorAwareTextInputLayout formPasswordLayout;

    public final TextView formErrorTxt;

    public final ErrorAwareEditText formUsernameEdTxt;

    public final ErrorAwareEditText formPasswordEdTxt;

    public final TextView formExplanationTxt;
}
