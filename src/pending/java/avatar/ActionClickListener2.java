/*
 * Forwards a view click to one of two adapter callbacks picked by the type given at construction:
 * 0 passes the clicked avatar section's name, any other value requests the opposite of a club
 * row's current selection for its id.
 */
package avatar;

import android.view.View;
import io.brivalia.client.ui.lobby.ClubListItem;
import tellaria.ClubListAdapter;

public final class ActionClickListener2 implements View.OnClickListener {

    /* Selects which adapter's click handling runs. */
    public final int type;
    public final androidx.recyclerview.widget.s_2 adapter;
    public final Object item;

    public ActionClickListener2(androidx.recyclerview.widget.s_2 adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // adapter and item must match the type, or the casts throw ClassCastException at click
        // time.
        switch (this.type) {
            case 0:
                ((AvatarSectionAdapter) this.adapter).onAvatarClick.invoke(((AvatarSection) this.item).name);
                return;
            default:
                Na.p_2<Boolean, String, Aa.D_2> onSelectionChanged = ((ClubListAdapter) this.adapter).onSelectionChanged;
                ClubListItem.ClubItem clubItem = (ClubListItem.ClubItem) this.item;
                onSelectionChanged.invoke(!clubItem.isSelected, clubItem.id);
                return;
        }
    }
}
