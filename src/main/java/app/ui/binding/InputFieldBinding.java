/*
 * Abstract binding over a container, an icon, a submit button and an ErrorAware input field with
 * its layout, plus one EmailConfigurationViewModel held in form that subclasses bind through
 * setFormState. The constructor only stores the views. inflate takes no parent and never attaches,
 * so the caller must add the returned root view to a hierarchy itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import avatar.EmailConfigurationViewModel;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class InputFieldBinding extends BindingUtils {

    public static final int DEFAULT_STYLE = 0;

    public final LinearLayout container;
    public final AppCompatImageView iconView;
    public final MaterialButton submitButton;
    public final ErrorAwareEditText inputField;
    public final ErrorAwareTextInputLayout inputLayout;
    public EmailConfigurationViewModel form;

    public InputFieldBinding(
        DataBindingComponent component,
        View root,
        LinearLayout container,
        AppCompatImageView icon,
        MaterialButton submitButton,
        ErrorAwareEditText inputField,
        ErrorAwareTextInputLayout inputLayout
    ) {
        super(component, root, 5);
        this.container = container;
        this.iconView = icon;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setFormState(EmailConfigurationViewModel form);

    public static InputFieldBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view gets no layout parameters here;
        // they come from whatever container it is later added to.
        return DataBindingUtil.inflate(inflater, 2131558552, null, false);
    }
}
