/*
 * Click listener that passes the row's current table from its view model to the adapter's click
 * callback.
 */
package app.lobby3;

import android.view.View;

public final class TableRowClickListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableRowClickListener(SeatsAdapter adapter, ListItemTableViewModel viewModel) {
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // A null state value skips the callback. Otherwise it is invoked with the table and null.
        LobbyItem.TableLobbyItem item = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (item != null) {
            this.adapter.clickListener.invoke(item, null);
        }
    }
}
