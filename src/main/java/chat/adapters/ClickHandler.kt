/*
 * Sends a row click back to the adapter that built it: the type value decides how owner and data
 * are cast, so a mismatched pairing fails only when the click happens, with a ClassCastException.
 */
package chat.adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem
import app.lobby3.ListItemTableViewModel
import app.lobby3.SeatsAdapter

// Shared click listener: type 0 serves SameSeatPlayersAdapter, any other type serves SeatsAdapter
class ClickHandler (val owner: ListAdapter<*, *>, val data: Any, val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            // Passes only the player's name to the adapter's onPlayerClick callback, not the whole
            // item.
            0 -> (owner as SameSeatPlayersAdapter).onPlayerClick((data as SameSeatPlayerItem).name)
            else -> (owner as SeatsAdapter).onSeatMenu(
                (data as ListItemTableViewModel).tableState.value!!
                    )
        }
    }
}
