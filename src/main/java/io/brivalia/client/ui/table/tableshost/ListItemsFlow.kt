/*
 * Collects a MappedBetFlow as game adapter updates and re-emits each update's TableItem list
 * through a ListItemsCollector wrapping the downstream collector.
 */
package io.brivalia.client.ui.table.tableshost

import app.lobby2.MappedBetFlow
import app.tables.host.GameAdapterUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.tables.host.TableItem

class ListItemsFlow(val flow: MappedBetFlow): Flow<List<TableItem>> {
    override suspend fun collect(collector: FlowCollector<List<TableItem>>) = (flow as Flow<GameAdapterUpdate>).collect(ListItemsCollector(collector))
}
