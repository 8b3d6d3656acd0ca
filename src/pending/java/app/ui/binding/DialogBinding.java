package app.ui.binding;

import android.view.View;

import app.lobby3.ListItemTableViewModel;

/**
 * Passes 2 to the base constructor, so subclasses track two observable fields.
 */
public abstract class DialogBinding extends t1.k_2 {
    public final PlayerPanelBinding2 header;
    public final ButtonHolder footer;
    public ListItemTableViewModel viewModel;
    public DialogBinding(t1.e_2 dataBindingComponent, View view, PlayerPanelBinding2 playerPanelBinding, ButtonHolder buttonHolder) {
        super(dataBindingComponent, view, 2);
        this.header = playerPanelBinding;
        this.footer = buttonHolder;
    }
    public abstract void setViewModel(ListItemTableViewModel listItemTableViewModel);
}
