/*
 * Click listener that sends the row's table, taken from its view model at tap time, to the
 * adapter's click callback.
 */
package app.lobby3;

import android.view.View;

public final class TableRowTapListener implements View.OnClickListener {

    public final ListItemTableViewModel viewModel;
    public final SeatsAdapter adapter;

    public TableRowTapListener(SeatsAdapter adapter, ListItemTableViewModel viewModel) {
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view2) {
        // The callback runs only when the state holds a table, and its second argument is null.
        LobbyItem.TableLobbyItem item = (LobbyItem.TableLobbyItem) this.viewModel.getTableState().getValue();
        if (item != null) {
            this.adapter.clickListener.invoke(item, null);
        }
    }
}
