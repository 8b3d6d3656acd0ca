package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a row holding a message and one action button, with no bound variables.
 */
public abstract class DialogRowBinding extends BindingUtils {
    public final MaterialButton actionButton;

    public final TextView messageText;

    public DialogRowBinding(View root, TextView messageText, MaterialButton actionButton, DataBindingComponent bindingComponent) {
        // Zero local fields, as nothing in this row is observed.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

}
