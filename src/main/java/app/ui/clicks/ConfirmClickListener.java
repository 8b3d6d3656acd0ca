/*
 * Click handler that passes a tournament item's id and the flag TRUE to the item-action callback
 * held by the given ClubItemsState.
 */
package app.ui.clicks;

import app.clubdetails.ClubDetailsItem;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ClubItemsState handler;
    public final ClubDetailsItem.ClubDetailsTournamentItem item;

    public ConfirmClickListener(ClubItemsState clubItemsState, ClubDetailsItem.ClubDetailsTournamentItem tournamentItem) {
        this.handler = clubItemsState;
        this.item = tournamentItem;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched at click time, not at construction; the TRUE flag sets this path
        // apart from the table listeners, which pass FALSE with a table id.
        this.handler.getOnItemAction().invoke(this.item.getTournamentId(), Boolean.TRUE);
    }
}
