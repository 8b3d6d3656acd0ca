/*
 * Abstract data-binding holder for a form with two labelled, error-aware input fields, a button, a
 * container and an included toolbar binding. The constructor only stores the views it is given. A
 * subclass supplies setViewModel and the binding logic, and inflate builds an instance from a
 * fixed layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.factory.CommonEmailManagementViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class ErrorFormBinding extends BindingUtils {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @NonNull
    public final MaterialButton mButton;
    @NonNull
    public final ErrorAwareEditText mEditText;
    @NonNull
    public final ErrorAwareTextInputLayout mInputLayout;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final ConstraintLayout mContainer;
    /**
     * This is the binding of an included layout rather than a plain view, so the views inside it
     * are reached through that binding.
     */
    @NonNull
    public final ToolbarBinding2 mSection;
    @NonNull
    public final ErrorAwareEditText mSecondEditText;
    @NonNull
    public final ErrorAwareTextInputLayout mSecondInputLayout;
    @NonNull
    public final TextView mSecondTitle;
    /**
     * The constructor does not assign this field, so it stays null until it is set, and any code
     * that reads it must allow for null.
     */
    public CommonEmailManagementViewModel mViewModel;

    public ErrorFormBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            MaterialButton button,
            ErrorAwareEditText editText,
            ErrorAwareTextInputLayout inputLayout,
            TextView title,
            ConstraintLayout container,
            ToolbarBinding2 section,
            ErrorAwareEditText secondEditText,
            ErrorAwareTextInputLayout secondInputLayout,
            TextView secondTitle
    ) {
        // Hands the component and root to the base together with the fixed value 0x0c. The view
        // fields are assigned only after the base constructor returns.
        super(bindingComponent, root, 0x0c);
        this.mButton = button;
        this.mEditText = editText;
        this.mInputLayout = inputLayout;
        this.mTitle = title;
        this.mContainer = container;
        this.mSection = section;
        this.mSecondEditText = secondEditText;
        this.mSecondInputLayout = secondInputLayout;
        this.mSecondTitle = secondTitle;
    }

    public abstract void setViewModel(@Nullable CommonEmailManagementViewModel viewModel);

    /**
     * DataBindingUtil.inflate finds the generated binding for this layout id and returns it typed
     * as ErrorFormBinding. When attachToRoot is false, root only supplies layout parameters and
     * the inflated view is not added to it.
     */
    public static ErrorFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558570, root, attachToRoot);
    }
}
