/*
 * Click listener tied to one tournament lobby item. A tap passes that item to the click handler.
 */
package app.lobby3;

import android.view.View;

import app.lobby2.LobbyItemClickHandler;

public final class TournamentClickListener implements View.OnClickListener {
    public final LobbyItemClickHandler handler;
    public final LobbyItem.TournamentLobbyItem item;

    public TournamentClickListener(LobbyItemClickHandler lobbyItemClickHandler, LobbyItem.TournamentLobbyItem TournamentLobbyItem) {
        this.handler = lobbyItemClickHandler;
        this.item = TournamentLobbyItem;
    }

    @Override
    public final void onClick(View view) {
        // The second argument is a null Integer, so the handler must accept a missing value there.
        this.handler.invoke(this.item, (Integer) null);
    }
}
