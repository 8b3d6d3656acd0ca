/*
 * Click listener tied to one table lobby item. A tap hands that item to the lobby adapter's
 * table-selected callback.
 */
package app.lobby3;

import android.view.View;

public final class TableSelectListener implements View.OnClickListener {

    public final LobbyAdapter adapter;
    public final LobbyItem.TableLobbyItem item;

    public TableSelectListener(LobbyAdapter adapter, LobbyItem.TableLobbyItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onTableSelected.invoke(this.item);
    }
}
