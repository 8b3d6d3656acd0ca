/*
 * Click listener that forwards its tournament item to the adapter's seat-tap callback when tapped.
 */
package app.lobby3;

import android.view.View;

public final class TournamentTapListener implements View.OnClickListener {

    public final LobbyItem.TournamentLobbyItem item;
    public final SeatsAdapter adapter;

    public TournamentTapListener(LobbyItem.TournamentLobbyItem item, SeatsAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        LobbyItem.TournamentLobbyItem nonNullItem = this.item;
        // If the item given at construction was null, every tap is ignored.
        if (nonNullItem != null) {
            this.adapter.onSeatTap.invoke(nonNullItem);
        }
    }
}
