/*
 * Click listener that forwards the row's table, read from its view model, to the adapter's click
 * callback.
 */
package app.lobby3;

import android.view.View;

public final class TableRowSelectListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableRowSelectListener(SeatsAdapter adapter, ListItemTableViewModel viewModel) {
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The value is read on each click. When it is null nothing happens. Otherwise the second
        // argument passed is null.
        LobbyItem.TableLobbyItem item = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (item != null) {
            this.adapter.clickListener.invoke(item, null);
        }
    }
}
