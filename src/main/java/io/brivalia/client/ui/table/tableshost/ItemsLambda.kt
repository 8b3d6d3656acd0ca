/*
 * Builds a GameAdapterUpdate from the items and an optional selection event by finding the
 * selected address among the inner items. A missing event counts as an observed game at index 0.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import app.tables.host.GameAdapterUpdate
import app.tables.host.TableItem
import io.brivalia.client.entities.AbstractGameAddress

val ItemsLambda = { addresses: List<TableItem>, selected: Event<Pair<AbstractGameAddress?, Boolean>>? ->
    // With more than one item, the first and the last are left out.
    val playerGameAddresses =
        if (addresses.size <= 1) {
            addresses.map { it.address }
        } else {
            addresses.subList(1, addresses.size - 1).map { it.address }
        }

    val (selectedAddress, isObservedGame) = selected?.content ?: Pair(null, true)
    val selectedGameIndex = selectedAddress?.let { playerGameAddresses.indexOf(it) } ?: 0
    val selectedIndex = if (selectedGameIndex > -1) selectedGameIndex else 0
    val selectedIndexWithPlayerView =
        if (playerGameAddresses.size > 1) selectedIndex + 1 else selectedIndex
    GameAdapterUpdate(addresses, selectedIndexWithPlayerView, isObservedGame, selectedIndex)
}
