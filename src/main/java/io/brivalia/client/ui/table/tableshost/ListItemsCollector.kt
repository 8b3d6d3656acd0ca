/*
 * Forwards the item list of each game adapter update to the wrapped collector, unchanged.
 */
package io.brivalia.client.ui.table.tableshost

import app.tables.host.GameAdapterUpdate
import kotlinx.coroutines.flow.FlowCollector
import app.tables.host.TableItem

class ListItemsCollector(val collector: FlowCollector<List<TableItem>>) : FlowCollector<GameAdapterUpdate> {
    override suspend fun emit(value: GameAdapterUpdate) = collector.emit(value.list)
}
