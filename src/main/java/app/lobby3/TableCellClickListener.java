/*
 * Click listener that reports the table held by a list item's view model to the adapter's click
 * callback.
 */
package app.lobby3;

import android.view.View;

public final class TableCellClickListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableCellClickListener(SeatsAdapter SeatsAdapter, ListItemTableViewModel listItemTableViewModel) {
        this.viewModel = listItemTableViewModel;
        this.adapter = SeatsAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The table is read from the view model's state on each click. If the state has no value
        // yet, the tap is ignored. The callback's second argument is always null.
        LobbyItem.TableLobbyItem tableLobbyItem = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (tableLobbyItem != null) {
            this.adapter.clickListener.invoke(tableLobbyItem, null);
        }
    }
}
