/*
 * Copies the selected item's table address into activeTableAddress; an out-of-range selectedIndex,
 * such as -1, stores null through getOrNull.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.MutableStateFlow
import app.tables.host.GameAdapterUpdate

internal suspend fun TablesHostViewModel.collectItems(
    update: GameAdapterUpdate,
    activeTableAddress: MutableStateFlow<String?>
) {
    activeTableAddress.value =
        update.list.getOrNull(update.selectedIndex)?.tableAddress
}
