/*
 * Click listener tied to one club list item. A tap hands that item to the adapter's host callback.
 */
package app.lobby3;

import android.view.View;

import io.brivalia.client.ui.lobby.ClubListItem;
import io.brivalia.client.ui.lobby.ClubsAdapter;

public final class ClubItemClickListener implements View.OnClickListener {
    public final ClubsAdapter adapter;
    public final ClubListItem.ClubItem item;

    public ClubItemClickListener(ClubsAdapter clubsAdapter, ClubListItem.ClubItem clubItem) {
        this.adapter = clubsAdapter;
        this.item = clubItem;
    }

    @Override
    public final void onClick(View view) {
        // The item is fixed when the listener is built, so a rebound view needs a new listener to
        // report its current club.
        this.adapter.host.invoke(this.item);
    }
}
