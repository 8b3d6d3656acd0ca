package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

/**
 * Four item views in one container, bound to one table list item view model.
 */
public abstract class ActionPanelBinding2 extends BindingUtils {
    @NonNull
    public final ItemView firstItem;
    @NonNull
    public final ItemView secondItem;
    @NonNull
    public final ItemView thirdItem;
    @NonNull
    public final ItemView fourthItem;
    @NonNull
    public final ConstraintLayout container;
    public ListItemTableViewModel mViewModel;

    public ActionPanelBinding2(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final ItemView firstItem,
        final ItemView secondItem,
        final ItemView thirdItem,
        final ItemView fourthItem,
        final ConstraintLayout container
    ) {
        // Tracks five observable local fields.
        super(_bindingComponent, _root, 5);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.container = container;
    }

    /**
     * Null is accepted; the subclass must handle a missing view model.
     */
    public abstract void setViewModel(
        @Nullable ListItemTableViewModel viewModel);
}
