package app.soltetia;

import android.view.View;

import androidx.recyclerview.widget.s_2;

import app.lobby3.LobbyAdapter;
import app.lobby3.LobbyItem;

/**
 * Click listener shared by two adapters and switched on mode. Mode 0 sends a club item's clubId to
 * the SearchAdapter's selectListener. Any other mode passes a tournament lobby item to the
 * LobbyAdapter's onTournamentAction.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final int mode;

    public final s_2 owner;

    public final Object object;

    public AdapterClickListener(s_2 adapter, Object obj, int i) {
        this.mode = i;
        this.owner = adapter;
        this.object = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Owner and object must match the mode, or the casts throw ClassCastException when a click
        // happens.
        switch (mode) {
            case 0:
                ((SearchAdapter) owner).selectListener.invoke(((ClubItems.ClubItem) object).clubId);
                return;
            default:
                ((LobbyAdapter) owner).onTournamentAction.invoke((LobbyItem.TournamentLobbyItem) object);
                return;
        }
    }
}
