/*
 * Abstract binding pairing one image view with a nullable DeleteAccountDialogViewModel, which
 * subclasses set through setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.di3.DeleteAccountDialogViewModel;

public abstract class AbstractImageBinding extends BindingUtils {

    @NonNull
    public final AppCompatImageView image;
    @Nullable
    public DeleteAccountDialogViewModel viewModel;

    public AbstractImageBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final AppCompatImageView image) {
        // The integer passed up here is 1, not the 0 that the agent, icon and card bindings pass.
        super(dataBindingComponent, view, 1);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable final DeleteAccountDialogViewModel viewModel);
}
