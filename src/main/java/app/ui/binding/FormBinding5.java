/*
 * Abstract base for a sign-up form binding. It holds the submit button, root layout, an included
 * header binding, and the email and password layouts with their inputs, all received from a
 * subclass constructor. The view model lives in viewModel with an abstract setter, and this class
 * itself reads no state and runs no binding logic.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.auth4.SignUpViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class FormBinding5 extends BindingUtils {
    public static final int DEFAULT_ROLE = 0;
    public final ErrorAwareEditText emailInput;
    public final ErrorAwareTextInputLayout emailLayout;
    public final SelectableItemBinding headerBinding;
    public final ErrorAwareEditText passwordInput;
    public final ErrorAwareTextInputLayout passwordLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;
    /**
     * Not assigned in this class, so it stays null until set from outside it.
     */
    public SignUpViewModel viewModel;

    public abstract void setViewModel(SignUpViewModel signUpViewModel);

    public FormBinding5(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, SelectableItemBinding selectableItemBinding, ErrorAwareTextInputLayout errorAwareTextInputLayout, ErrorAwareTextInputLayout errorAwareTextInputLayout2, ErrorAwareEditText errorAwareEditText, ErrorAwareEditText errorAwareEditText2) {
        // Each view is kept in a final field exactly as passed; headerBinding is not registered as
        // a contained binding here.
        super(dataBindingComponent, view, 9);
        this.submitButton = materialButton;
        this.rootLayout = constraintLayout;
        this.headerBinding = selectableItemBinding;
        this.emailLayout = errorAwareTextInputLayout;
        this.passwordLayout = errorAwareTextInputLayout2;
        this.emailInput = errorAwareEditText;
        this.passwordInput = errorAwareEditText2;
    }
}
