/*
 * Click listener tied to one club item. A tap hands that item to the selection adapter's
 * club-clicked callback.
 */
package app.lobby3;

import android.view.View;

import io.brivalia.client.ui.lobby.ClubListItem;
import io.brivalia.client.ui.lobby.ClubSelectionAdapter;

public final class ClubSelectionClickListener implements View.OnClickListener {
    public final ClubSelectionAdapter adapter;
    public final ClubListItem.ClubItem item;

    public ClubSelectionClickListener(ClubSelectionAdapter clubSelectionAdapter, ClubListItem.ClubItem clubItem) {
        this.adapter = clubSelectionAdapter;
        this.item = clubItem;
    }

    @Override
    public final void onClick(View view) {
        // The item is fixed at construction, so a rebound view needs a new listener.
        this.adapter.onClubClicked.invoke(this.item);
    }
}
