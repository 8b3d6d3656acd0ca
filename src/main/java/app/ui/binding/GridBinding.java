/*
 * Groups six nested avatar bindings and their root constraint layout under one table list item
 * binding, with an abstract setter for the ListItemTableViewModel that a concrete binding
 * implements. The constructor reserves seven local fields in BindingUtils and only stores the
 * child bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class GridBinding extends BindingUtils {

    public final ConstraintLayout rootLayout;
    public final AvatarBindingBase firstButton;
    public final AvatarBindingBase fourthButton;
    public final AvatarBindingBase secondButton;
    public final AvatarBindingBase fifthButton;
    public final AvatarBindingBase sixthButton;
    public final AvatarBindingBase thirdButton;
    // variables
    public ListItemTableViewModel viewModel;
    

    /**
     * Takes the first through sixth button and then the root layout; callers must keep that order,
     * since all six children share one type and a swap would still compile.
     */
    public GridBinding(DataBindingComponent bindingComponent, View root, AvatarBindingBase firstButton, AvatarBindingBase secondButton, AvatarBindingBase thirdButton, AvatarBindingBase fourthButton, AvatarBindingBase fifthButton, AvatarBindingBase sixthButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 7);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ListItemTableViewModel viewModel);
}
