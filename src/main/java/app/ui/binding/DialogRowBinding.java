/*
 * Holds a message TextView and an action MaterialButton for a dialog layout, built through
 * inflate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class DialogRowBinding extends BindingUtils {
    public final MaterialButton actionButton;

    public final TextView messageText;

    /**
     * Takes root first and the component last, unlike the sibling bindings, so arguments must be
     * passed in exactly this order.
     */
    public DialogRowBinding(View root, TextView messageText, MaterialButton actionButton, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }


    /** dlg_table_closed, the layout whose case gives this binding's class. */
    public static DialogRowBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached, and layout_
        // attributes on its root element yield no LayoutParams.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558545, null, false);
    }
}
