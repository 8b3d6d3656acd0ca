/*
 * Click listener that hands the table held in a list item's view model to the adapter's click
 * callback.
 */
package app.lobby3;

import android.view.View;

public final class TableHoldListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableHoldListener(SeatsAdapter SeatsAdapter, ListItemTableViewModel listItemTableViewModel) {
        this.viewModel = listItemTableViewModel;
        this.adapter = SeatsAdapter;
    }

    @Override
    public final void onClick(View it) {
        // The value is fetched on each tap. While the state is still null the tap does nothing.
        // Otherwise the callback gets the table with a null second argument.
        LobbyItem.TableLobbyItem tableLobbyItem = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (tableLobbyItem != null) {
            this.adapter.clickListener.invoke(tableLobbyItem, null);
        }
    }
}
