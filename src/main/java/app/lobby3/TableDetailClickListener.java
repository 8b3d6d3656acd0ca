/*
 * Click listener that forwards the list item's current table to the adapter's click callback when
 * it is tapped.
 */
package app.lobby3;

import android.view.View;

public final class TableDetailClickListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableDetailClickListener(SeatsAdapter waitListAdapter, ListItemTableViewModel listItemTableViewModel) {
        this.viewModel = listItemTableViewModel;
        this.adapter = waitListAdapter;
    }

    @Override
    public final void onClick(View it) {
        // The state is read at tap time, so the callback gets the table bound now. A null value
        // means nothing is sent, and the second argument is always null.
        LobbyItem.TableLobbyItem tableLobbyItem = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (tableLobbyItem != null) {
            this.adapter.clickListener.invoke(tableLobbyItem, null);
        }
    }
}
