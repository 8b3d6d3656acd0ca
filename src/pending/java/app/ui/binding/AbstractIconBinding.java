package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.poker.results.ResultsViewModel;

/**
 * Base for one icon bound to a results view model; no fields are observed.
 */
public abstract class AbstractIconBinding extends t1.k_2 {

    @NonNull
    public final AppCompatImageView icon;
    @Nullable
    public ResultsViewModel viewModel;

    public AbstractIconBinding(@Nullable final t1.e_2 dataBindingComponent, @NonNull final View view, final AppCompatImageView icon) {
        super(dataBindingComponent, view, 0);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable final ResultsViewModel viewModel);
}
