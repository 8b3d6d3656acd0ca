/*
 * Abstract binding for a layout with an action button, a message text, a constraint layout, an
 * input layout with its edit text, and an included SelectableItemBinding. The constructor stores
 * each of these and passes 5 to BindingUtils. setFormModel is left to a concrete subclass. The
 * model itself lives in formModel, and inflate builds the binding from one fixed layout resource.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import ui.auth.nicknameentry.NicknameEntryViewModel;

public abstract class ErrorFormBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;

    public final ErrorAwareEditText editText;

    public final ConstraintLayout formLayout;

    /**
     * Unlike the final view fields, this field is public and mutable, and it stays null until
     * something assigns it.
     */
    public NicknameEntryViewModel formModel;

    public final ErrorAwareTextInputLayout inputLayout;

    public final TextView messageText;

    /**
     * A nested binding for an included layout rather than a view; the views of that layout are
     * reached through it.
     */
    public final SelectableItemBinding selectableItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ErrorFormBinding2(DataBindingComponent dataBindingComponent, View view,
        MaterialButton actionButton,
        TextView messageText,
        ConstraintLayout formLayout,
        SelectableItemBinding selectableItem,
        ErrorAwareTextInputLayout inputLayout,
        ErrorAwareEditText editText) {
        super(dataBindingComponent, view, 5);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.formLayout = formLayout;
        this.selectableItem = selectableItem;
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    public abstract void setFormModel(NicknameEntryViewModel model);

    /**
     * The layout must produce an ErrorFormBinding2 subclass, or the cast implied by the generic
     * return type fails.
     */
    public static ErrorFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558579, root, attachToRoot);
    }
}
