package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

/**
 * Base of the eight-seat table row (pager_item_table_8): the card and the seat preview as child
 * bindings. Its implementation is PagerItemTableBinding3; the lobby's SeatsAdapter uses it.
 */
public abstract class SeatActionBinding extends BindingUtils {

    public final PlayerCardBinding3 tableHeader;

    public final ColorPickerBinding primaryButton;
    public ListItemTableViewModel mViewModel;

    public SeatActionBinding(DataBindingComponent component, View root, PlayerCardBinding3 tableHeader, ColorPickerBinding primaryButton) {
        super(component, root, 2);
        this.tableHeader = tableHeader;
        this.primaryButton = primaryButton;
    }

    public abstract void setViewModel(ListItemTableViewModel viewModel);
}
