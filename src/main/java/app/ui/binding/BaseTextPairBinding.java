/*
 * Abstract binding holding two AppCompatTextViews for a FollowInfoDialogViewModel; subclasses
 * implement setViewModel to fill them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.followinfo.FollowInfoDialogViewModel;

public abstract class BaseTextPairBinding extends BindingUtils {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    @Nullable
    public FollowInfoDialogViewModel mViewModel;

    public BaseTextPairBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final AppCompatTextView subtitleText,
        @NonNull final AppCompatTextView textView) {
        super(bindingComponent, root, 1);
        // The parameters cross over here: the argument named subtitleText becomes titleText and
        // the one named textView becomes subtitleText, so callers must pass the views in that
        // order.
        titleText = subtitleText;
        this.subtitleText = textView;
    }

    public abstract void setViewModel(
        @Nullable final FollowInfoDialogViewModel viewModel);
}
