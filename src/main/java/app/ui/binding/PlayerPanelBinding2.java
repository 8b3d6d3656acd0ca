/*
 * Abstract binding that holds three AvatarBindingBase slot bindings, their ConstraintLayout root
 * and a ListItemTableViewModel field, and leaves setViewModel to subclasses. The constructor
 * stores the views as given and passes 4 to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public abstract class PlayerPanelBinding2 extends BindingUtils {
    public final ConstraintLayout rootLayout;
    public final AvatarBindingBase slotOne;
    public final AvatarBindingBase slotThree;
    public final AvatarBindingBase slotTwo;
    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public ListItemTableViewModel viewModel;

    public PlayerPanelBinding2(DataBindingComponent component, View view, AvatarBindingBase slotOne, AvatarBindingBase slotTwo, AvatarBindingBase slotThree, ConstraintLayout rootLayout) {
        super(component, view, 4);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ListItemTableViewModel listItemTableViewModel);
}
