/*
 * Abstract binding for a counter-dialog form. It holds an input field, an error-aware edit text,
 * an icon, a label, a hint label, a status text, an item list and submit and action buttons, all
 * fixed at construction. Concrete bindings supply setForm. Instances come from inflate, which
 * inflates a fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.brivalia.client.ui.widget.ErrorAwareEditText;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import counter.CounterDialogViewModel;

public abstract class InputFormBinding2 extends BindingUtils {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and is
     * read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final MaterialButton actionButton;
    public final AppCompatImageView icon;
    public final TextInputEditText inputField;
    public final ErrorAwareEditText errorEditText;
    public final TextView hintLabel;
    public final TextView label;
    public final RecyclerView itemList;
    public final AppCompatTextView statusText;
    public final MaterialButton submitButton;
    // variables
    public CounterDialogViewModel model;

    public abstract void setForm(CounterDialogViewModel model);

    /**
     * The parameter order differs from the field declaration order. Each argument is stored in the
     * field of the same name, so callers must follow the parameter list, not the field list.
     */
    public InputFormBinding2(DataBindingComponent bindingComponent, View root, TextInputEditText inputField, AppCompatImageView icon, TextView label, MaterialButton submitButton, TextView hintLabel, RecyclerView itemList, ErrorAwareEditText errorEditText, MaterialButton actionButton, AppCompatTextView statusText) {
        super(bindingComponent, root, 9);
        this.inputField = inputField;
        this.icon = icon;
        this.label = label;
        this.submitButton = submitButton;
        this.hintLabel = hintLabel;
        this.itemList = itemList;
        this.errorEditText = errorEditText;
        this.actionButton = actionButton;
        this.statusText = statusText;

    }

    /**
     * The return type is inferred from the generic call, so a layout whose binding is not an
     * InputFormBinding2 fails with ClassCastException. With attachToRoot false, the caller adds
     * the view.
     */
    public static InputFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558503, root, attachToRoot);
    }
}
