/*
 * Click listener that sends its tournament item to the adapter's seat-tap callback.
 */
package app.lobby3;

import android.view.View;

public final class TournamentMenuListener implements View.OnClickListener {

    public final LobbyItem.TournamentLobbyItem item;
    public final SeatsAdapter adapter;

    public TournamentMenuListener(LobbyItem.TournamentLobbyItem item, SeatsAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        LobbyItem.TournamentLobbyItem nonNullItem = this.item;
        // The item was fixed at construction. If it was null then, every tap does nothing.
        if (nonNullItem != null) {
            this.adapter.onSeatTap.invoke(nonNullItem);
        }
    }
}
