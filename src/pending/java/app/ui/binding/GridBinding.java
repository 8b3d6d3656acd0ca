package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

/**
 * Six item buttons in a grid; seven local field slots are allotted for the view model's
 * observables.
 */
public abstract class GridBinding extends BindingUtils {

    public final ConstraintLayout rootLayout;
    public final ItemView firstButton;
    public final ItemView fourthButton;
    public final ItemView secondButton;
    public final ItemView fifthButton;
    public final ItemView sixthButton;
    public final ItemView thirdButton;
    // variables
    public ListItemTableViewModel viewModel;
    

    public GridBinding(DataBindingComponent bindingComponent, View root, ItemView firstButton, ItemView secondButton, ItemView thirdButton, ItemView fourthButton, ItemView fifthButton, ItemView sixthButton, ConstraintLayout rootLayout) {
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
