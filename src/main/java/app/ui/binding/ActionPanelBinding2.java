/*
 * Abstract data-binding base for a panel that holds four avatar sub-bindings inside a
 * ConstraintLayout and is driven by a ListItemTableViewModel. The constructor only stores the
 * views and hands the component, the root and the count 5 to BindingUtils, and a concrete subclass
 * supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class ActionPanelBinding2 extends BindingUtils {
    @NonNull
    public final AvatarBindingBase firstItem;
    @NonNull
    public final AvatarBindingBase secondItem;
    @NonNull
    public final AvatarBindingBase thirdItem;
    @NonNull
    public final AvatarBindingBase fourthItem;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The constructor never assigns this, so it stays null until a subclass writes it.
     */
    public ListItemTableViewModel mViewModel;

    public ActionPanelBinding2(
        final DataBindingComponent _bindingComponent,
        final View _root,
        final AvatarBindingBase firstItem,
        final AvatarBindingBase secondItem,
        final AvatarBindingBase thirdItem,
        final AvatarBindingBase fourthItem,
        final ConstraintLayout container
    ) {
        super(_bindingComponent, _root, 5);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.container = container;
    }

    /**
     * Abstract, and the parameter may be null; the concrete subclass decides how a null model
     * appears in the four avatar items.
     */
    public abstract void setViewModel(
        @Nullable ListItemTableViewModel viewModel);
}
