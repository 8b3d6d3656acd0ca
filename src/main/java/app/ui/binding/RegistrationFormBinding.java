/*
 * Holds the views of one form layout as final fields, including two nested child bindings, plus a
 * view-model field whose setter a concrete subclass supplies. The views are fixed at construction,
 * and the view-model field is the only one here that is not final. The base class is told of
 * thirteen observable slots, so a subclass can register up to that many sources whose changes lead
 * to a rebind.
 */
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

public abstract class RegistrationFormBinding extends BindingUtils {

    public final AppCompatImageView logoView;
    public final MaterialButton cancelButton;
    public final MaterialButton companyTermsButton;
    public final MaterialButton submitButton;
    public final ErrorAwareEditText emailInput;
    public final ErrorAwareEditText passwordInput;
    public final ErrorAwareTextInputLayout emailLayout;
    public final ErrorAwareTextInputLayout passwordLayout;
    /**
     * This field and headerView are included child bindings, not plain views.
     */
    public final ImageOnlyBinding2 footerView;
    public final AppCompatTextView forgotButton;
    public final ActionRowBinding2 headerView;
    public final TextView titleView;
    /**
     * Public and not final; it is assigned through the abstract setter below, which the concrete
     * subclass implements.
     */
    public CreateOrJoinLeagueViewModel formState;

    public abstract void setFormState(CreateOrJoinLeagueViewModel formState);

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView logoView, MaterialButton cancelButton, MaterialButton companyTermsButton, MaterialButton submitButton, ErrorAwareEditText emailInput, ErrorAwareEditText passwordInput, ErrorAwareTextInputLayout emailLayout, ErrorAwareTextInputLayout passwordLayout, ImageOnlyBinding2 footerView, AppCompatTextView forgotButton, ActionRowBinding2 headerView, TextView titleView) {
        // Thirteen local-field slots are reserved in the base class; the slot index is what the
        // change callback later receives to tell which registered source changed.
        super(bindingComponent, root, 13);
        this.logoView = logoView;
        this.cancelButton = cancelButton;
        this.companyTermsButton = companyTermsButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.footerView = footerView;
        this.forgotButton = forgotButton;
        this.headerView = headerView;
        this.titleView = titleView;
    }

    /**
     * The return type is inferred from the declaration, and the parent and attach flag decide
     * whether the new root is added to the given parent at once.
     */
    public static RegistrationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558504, root, attachToRoot);
    }

    public static final int DEFAULT_ID = 0;
}
