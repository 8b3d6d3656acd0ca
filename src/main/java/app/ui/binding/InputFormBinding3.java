/*
 * Abstract binding for a form made of an icon, a submit button, two text views, and an error-aware
 * input layout with its edit text, driven by ChangeUserNicknameViewModel. A caller obtains it from
 * inflate and then hands the model to setInputModel, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import ui.auth.nicknameentry.ChangeUserNicknameViewModel;

public abstract class InputFormBinding3 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final ErrorAwareTextInputLayout inputLayout;
    @NonNull
    public final ErrorAwareEditText inputField;
    /**
     * Starts null, because the constructor never sets it.
     */
    public ChangeUserNicknameViewModel mInputModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputFormBinding3(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AppCompatImageView iconView,
        final MaterialButton submitButton,
        final TextView titleView,
        final TextView hintView,
        final ErrorAwareTextInputLayout inputLayout,
        final ErrorAwareEditText inputField
    ) {
        // Passes the count 7 to BindingUtils, along with the component and the root.
        super(_bindingComponent, _root, 7);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    public abstract void setInputModel(
        @Nullable ChangeUserNicknameViewModel inputModel);

    /** dlg_change_nickname, the change-nickname sheet. */
    public static InputFormBinding3 inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is detached
        // and the caller must add it to a container itself. The int is the layout resource id
        // given to DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558483, null, false);
    }
}
