/*
 * Base for a dialog binding that bundles two nested bindings, a PlayerPanelBinding2 header and a
 * PlayerCardBinding3 footer, with a ListItemTableViewModel that a subclass applies in
 * setViewModel.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import app.lobby3.ListItemTableViewModel;

public abstract class DialogBinding extends BindingUtils {
    public final PlayerPanelBinding2 header;
    public final PlayerCardBinding3 footer;
    public ListItemTableViewModel viewModel;
    public DialogBinding(DataBindingComponent dataBindingComponent, View view, PlayerPanelBinding2 playerPanelBinding, PlayerCardBinding3 buttonHolder) {
        super(dataBindingComponent, view, 2);
        this.header = playerPanelBinding;
        this.footer = buttonHolder;
    }
    public abstract void setViewModel(ListItemTableViewModel listItemTableViewModel);
}
