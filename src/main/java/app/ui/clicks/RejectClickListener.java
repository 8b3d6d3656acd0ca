/*
 * Behaves exactly like DismissClickListener: on click it sends the table item's id with the flag
 * FALSE to the state's item-action callback.
 */
package app.ui.clicks;

import app.clubdetails.ClubDetailsItem;

import android.view.View;

public final class RejectClickListener implements View.OnClickListener {
    public final ClubItemsState handler;
    public final ClubDetailsItem.ClubDetailsTableItem item;

    public RejectClickListener(ClubItemsState clubItemsState, ClubDetailsItem.ClubDetailsTableItem tableItem) {
        this.handler = clubItemsState;
        this.item = tableItem;
    }

    @Override
    public final void onClick(View view) {
        // Same call as the dismiss path; nothing in this class lets the receiver tell the two
        // listeners apart.
        this.handler.getOnItemAction().invoke(this.item.getTableId(), Boolean.FALSE);
    }
}
