/*
 * Abstract data-binding holder for a layout with one image, two Material buttons and two text
 * views. Subclasses implement setViewModel to store a TableStateViewModel and refresh those views.
 * The static inflate helper goes through DataBindingUtil with a fixed layout id, so the object it
 * returns is the concrete binding the library creates for that layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.table.flow.TableStateViewModel;

public abstract class BaseActionBinding extends BindingUtils {

    public final AppCompatImageView imageView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    @Nullable
    public TableStateViewModel mViewModel;

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public BaseActionBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final AppCompatImageView imageView,
        @NonNull final MaterialButton primaryButton,
        @NonNull final MaterialButton buttonContainer,
        @NonNull final TextView titleText,
        @NonNull final TextView subtitleText) {
        super(
            bindingComponent,
            root,
            4);
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        // The constructor argument named buttonContainer is the one that fills secondaryButton, so
        // callers pass the second button in that position.
        this.secondaryButton = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(
        @Nullable final TableStateViewModel viewModel);

  public static BaseActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558501, root, attachToRoot);
  }
}
