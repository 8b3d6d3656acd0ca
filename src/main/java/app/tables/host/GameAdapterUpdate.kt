package app.tables.host

import io.brivalia.client.entities.AbstractGameAddress

/**
 * One page of the tables host's pager: its game and a stable item id (the wrapped copies of the first and
 * last game get ids of their own).
 */
data class TableItem(val address: AbstractGameAddress, val itemId: Long)

/**
 * The tables host's pager contents (with its wrapped copies), the page to show, whether the selection
 * came from the user, and the selected game's index among the games themselves.
 */
data class GameAdapterUpdate(
    val list: List<TableItem>,
    val selectedIndex: Int,
    val isUserInitiated: Boolean,
    val selectedFakeIndex: Int,
)
