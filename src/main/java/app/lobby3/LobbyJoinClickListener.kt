/*
 * Clicking opens the adapter's seat menu for the view model's current table, which must not be
 * null.
 */
package app.lobby3

import android.view.View

class LobbyJoinClickListener(
    private val owner: SeatsAdapter,
    private val model: ListItemTableViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onSeatMenu(model.tableState.value!!)
    }
}
