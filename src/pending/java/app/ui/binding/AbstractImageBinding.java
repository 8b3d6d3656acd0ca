package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.di3.ImageViewModel;

/**
 * Base for a single image bound to an image view model with one observed field.
 */
public abstract class AbstractImageBinding extends t1.k_2 {

    @NonNull
    public final AppCompatImageView image;
    @Nullable
    public ImageViewModel viewModel;

    public AbstractImageBinding(@Nullable final t1.e_2 dataBindingComponent, @NonNull final View view, final AppCompatImageView image) {
        super(dataBindingComponent, view, 1);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable final ImageViewModel viewModel);
}
