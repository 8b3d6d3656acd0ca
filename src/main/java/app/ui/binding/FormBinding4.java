/*
 * Abstract binding base for a form with an email field, a phone field, a password field, a submit
 * button, an icon and two text views, plus a RestorePasswordViewModel slot. The constructor only
 * stores the views it is handed and passes the component, the root and the value 6 to
 * BindingUtils; no view is looked up here. Subclasses supply setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import restorepassword.RestorePasswordViewModel;

public abstract class FormBinding4 extends BindingUtils {
    public static final int defaultFlags;
    public final MaterialButton submitButton;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText passwordInput;
    /**
     * Email and phone each come as an ErrorAwareEditText paired with its
     * ErrorAwareTextInputLayout, while passwordInput is a plain AppCompatEditText with no layout
     * field.
     */
    public final ErrorAwareEditText emailInput;
    public final ErrorAwareTextInputLayout emailLayout;
    public final ErrorAwareEditText phoneInput;
    public final ErrorAwareTextInputLayout phoneLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Not set by the constructor, so it is null until some code assigns it; setViewModel is
     * abstract and leaves that to subclasses.
     */
    public RestorePasswordViewModel viewModel;

    public FormBinding4(final DataBindingComponent component, final View root, final MaterialButton submitButton,
                        final ImageView iconView, final ConstraintLayout rootLayout, final AppCompatEditText passwordInput,
                        final ErrorAwareEditText emailInput, final ErrorAwareTextInputLayout emailLayout,
                        final ErrorAwareEditText phoneInput, final ErrorAwareTextInputLayout phoneLayout,
                        final TextView titleView, final TextView subtitleView) {
        super(component, root, 6);
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(final RestorePasswordViewModel viewModel);

    static {
        defaultFlags = 0;
    }
}
