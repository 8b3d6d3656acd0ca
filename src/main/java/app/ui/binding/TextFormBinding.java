/*
 * Abstract binding for a login-style form: two error-aware inputs, each inside its own error-aware
 * text input layout, plus a message label, a submit button, a container and an included
 * SelectableItemBinding. It keeps a nullable LoginViewModel field that subclasses set through
 * setViewModel, and that method is where any binding of the model to the views must happen.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.auth4.LoginViewModel;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public abstract class TextFormBinding extends BindingUtils {

	public static final int ROOT_INDEX = 0;

	public final TextView messageView;

	public final MaterialButton submitButton;

	public final ConstraintLayout container;

	public final SelectableItemBinding includedBinding;

	public final ErrorAwareTextInputLayout firstLayout;

	public final ErrorAwareTextInputLayout secondLayout;

	public final ErrorAwareEditText firstInput;

	public final ErrorAwareEditText secondInput;

	@Nullable
	public LoginViewModel viewModel;

	/**
	 * The binding component may be null here, while every view reference must be non-null; the
	 * base constructor receives 9 as its third argument.
	 */
	public TextFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView messageView, @NonNull MaterialButton submitButton, @NonNull ConstraintLayout container, @NonNull SelectableItemBinding includedBinding, @NonNull ErrorAwareTextInputLayout firstLayout, @NonNull ErrorAwareTextInputLayout secondLayout, @NonNull ErrorAwareEditText firstInput, @NonNull ErrorAwareEditText secondInput) {
		super(bindingComponent, root, 9);
		this.messageView = messageView;
		this.submitButton = submitButton;
		this.container = container;
		this.includedBinding = includedBinding;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
	}

	public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
