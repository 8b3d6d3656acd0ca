/*
 * Abstract binding holding one image view and a nullable CardItem view model. It passes 0 to the
 * BindingUtils constructor and leaves setViewModel to a subclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.poker.results.CardItem;

public abstract class AbstractIconBinding extends BindingUtils {

    @NonNull
    public final AppCompatImageView icon;
    @Nullable
    public CardItem viewModel;

    public AbstractIconBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final AppCompatImageView icon) {
        super(dataBindingComponent, view, 0);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable final CardItem viewModel);
}
