/*
 * Abstract binding for a layout of five avatar sub-bindings inside a ConstraintLayout, kept as
 * final fields set once in the constructor, with a ListItemTableViewModel slot that subclasses
 * fill through setViewModel.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lobby3.ListItemTableViewModel;

public abstract class FiveSlotLayoutBinding extends BindingUtils {

    /**
     * No code in this class assigns it; concrete setViewModel implementations supply it.
     */
    public ListItemTableViewModel mViewModel;
	public FiveSlotLayoutBinding(DataBindingComponent bindingComponent, View view, AvatarBindingBase avatarOne, AvatarBindingBase avatarTwo, AvatarBindingBase avatarThree, AvatarBindingBase avatarFour, AvatarBindingBase avatarFive, ConstraintLayout root) {
        super(bindingComponent, view, 6);
        // Arguments map by position to slots one to five, and because all five share a type, a
        // swapped argument still compiles.
        this.slotOne = avatarOne;
        this.slotTwo = avatarTwo;
        this.slotThree = avatarThree;
        this.slotFour = avatarFour;
        this.slotFive = avatarFive;
        this.rootLayout = root;
    }

	public abstract void setViewModel(ListItemTableViewModel viewModel);
    public final ConstraintLayout rootLayout;

    public final AvatarBindingBase slotOne;

    public final AvatarBindingBase slotTwo;

    public final AvatarBindingBase slotThree;

    public final AvatarBindingBase slotFour;

    public final AvatarBindingBase slotFive;

}
