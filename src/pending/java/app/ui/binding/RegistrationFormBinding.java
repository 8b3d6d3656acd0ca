package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

import melvario.league.createorjoin.CreateOrJoinLeagueViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract binding for a form with email and password fields and its buttons. It is built with 13
 * local fields, passed to BindingUtils.
 */
public abstract class RegistrationFormBinding extends BindingUtils {

    public final TextView messageView;
    public final AppCompatImageView logoView;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final MaterialButton forgotButton;
    public final ErrorAwareEditText emailInput;
    /**
     * This field and footerView are included child bindings, not plain views.
     */
    public final ImageOnlyBinding2 headerView;
    public final ErrorAwareEditText passwordInput;
    public final ErrorAwareTextInputLayout emailLayout;
    public final ErrorAwareTextInputLayout passwordLayout;
    public final AppCompatTextView titleView;
    public final ActionRowBinding2 footerView;
    public CreateOrJoinLeagueViewModel formState;

    public abstract void setFormState(CreateOrJoinLeagueViewModel formState);

    /**
     * The constructor's parameter order differs from the order of the field declarations. Callers
     * must match the parameter order.
     */
    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView logoView, MaterialButton submitButton, MaterialButton cancelButton, MaterialButton forgotButton, ErrorAwareEditText emailInput, ErrorAwareEditText passwordInput, ErrorAwareTextInputLayout emailLayout, ErrorAwareTextInputLayout passwordLayout, ImageOnlyBinding2 headerView, AppCompatTextView titleView, ActionRowBinding2 footerView, TextView messageView) {
        super(bindingComponent, root, 13);
        this.logoView = logoView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.forgotButton = forgotButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.headerView = headerView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.messageView = messageView;
    }

    public static final int DEFAULT_ID = 0;
}
