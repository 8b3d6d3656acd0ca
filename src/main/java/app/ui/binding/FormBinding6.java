/*
 * Abstract binding for a form driven by a CashierViewModel. It holds text inputs, a caption, a
 * ComposeView, a RecyclerView and two buttons, and leaves setState to a concrete subclass. The
 * static inflate builds it from a fixed layout resource without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

import app.cashier.CashierViewModel;

public abstract class FormBinding6 extends BindingUtils {
    public static final int DEFAULT_FLAG = 0;
    public final TextView captionView;
    public final ComposeView composeView;
    public final ConstraintLayout container;
    public final ErrorAwareEditText editText;
    public final TextInputEditText editTextEdit;
    public final ErrorAwareTextInputLayout errorInputLayout;
    public final TextInputLayout inputLayout;
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerView;
    public final MaterialButton secondaryButton;
    public CashierViewModel state;

    /**
     * Parameter order differs from field order: the arguments fill editTextEdit, composeView,
     * captionView, recyclerView, inputLayout, primaryButton, container, editText, errorInputLayout
     * and secondaryButton in turn. The two MaterialButton parameters share a type, so swapping
     * them still compiles.
     */
    public FormBinding6(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, ComposeView composeView, TextView textView, RecyclerView recyclerView, TextInputLayout textInputLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, ErrorAwareEditText errorAwareEditText, ErrorAwareTextInputLayout errorAwareTextInputLayout, MaterialButton materialButton2) {
        super(dataBindingComponent, view, 9);
        this.editTextEdit = textInputEditText;
        this.composeView = composeView;
        this.captionView = textView;
        this.recyclerView = recyclerView;
        this.inputLayout = textInputLayout;
        this.primaryButton = materialButton;
        this.container = constraintLayout;
        this.editText = errorAwareEditText;
        this.errorInputLayout = errorAwareTextInputLayout;
        this.secondaryButton = materialButton2;
    }

    public abstract void setState(CashierViewModel cashierViewModel);

    public static FormBinding6 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params are applied. The generic result is assigned to FormBinding6, so the
        // binding created for that layout must extend it, or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, 2131558437, null, false);
    }
}
