/*
 * Forwards a click on a player row to the view holder's player-item callback, passing that row's
 * player id.
 */
package app.gamedata;

import android.view.View;

public final class TableClickListener implements View.OnClickListener {
    public final ClubTableStatsPlayerItem table;
    public final PlayerAdapter.PlayerViewHolder callbacks;

    public TableClickListener( PlayerAdapter.PlayerViewHolder callbacks, ClubTableStatsPlayerItem table) {
        this.callbacks = callbacks;
        this.table = table;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched from the view holder at click time, not captured at
        // construction.
        this.callbacks.getPlayerItemClickListener().invoke(table.getPlayerId());
    }
}
