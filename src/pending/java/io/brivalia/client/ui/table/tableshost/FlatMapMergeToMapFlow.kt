/*
 * Turns a flow of table lists into a flow of message-map flows, one per list, by wrapping the
 * downstream collector in a FlatMapMergeToMapCollector that reads tables through the view model.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.tables.host.TableItem

class FlatMapMergeToMapFlow(val flow: Flow<List<TableItem>>, val viewModel: TablesHostViewModel) : Flow<Flow<Map<AbstractGameAddress, Event<TableMessage>?>>> {
    override suspend fun collect(collector: FlowCollector<Flow<Map<AbstractGameAddress, Event<TableMessage>?>>>) =
        flow.collect(FlatMapMergeToMapCollector(collector, viewModel))
}
