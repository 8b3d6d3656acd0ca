/*
 * Holds a table panel's two seat sub-bindings and its container as public fields, with a public
 * table view model field that subclasses set through setTableState.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lobby3.ListItemTableViewModel;

public abstract class PlayerPanelBinding extends BindingUtils {

    public ListItemTableViewModel state;
    public final AvatarBindingBase leftSeat;
    public final ConstraintLayout container;
    public final AvatarBindingBase rightSeat;

    public abstract void setTableState(final ListItemTableViewModel tableState);

    public PlayerPanelBinding(final DataBindingComponent bindingComponent, final View root,
            final AvatarBindingBase leftSeat, final AvatarBindingBase rightSeat,
            final ConstraintLayout container) {
        // The seats and container are stored after the base is built with a binding count of 3.
        super(bindingComponent, root, 3);
        this.leftSeat = leftSeat;
        this.rightSeat = rightSeat;
        this.container = container;
    }
}
