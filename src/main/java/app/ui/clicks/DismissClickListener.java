/*
 * Click handler that passes a table item's id and the flag FALSE to the item-action callback held
 * by the given ClubItemsState.
 */
package app.ui.clicks;

import app.clubdetails.ClubDetailsItem;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ClubItemsState handler;
    public final ClubDetailsItem.ClubDetailsTableItem item;

    public DismissClickListener(ClubItemsState clubItemsState, ClubDetailsItem.ClubDetailsTableItem tableItem) {
        this.handler = clubItemsState;
        this.item = tableItem;
    }

    @Override
    public final void onClick(View view) {
        // getOnItemAction is called on every click, so whatever the state returns at that moment
        // is what gets invoked.
        this.handler.getOnItemAction().invoke(this.item.getTableId(), Boolean.FALSE);
    }
}
