/*
 * For each list of tables, builds one flow of maps from table address to that table's latest
 * message event, and hands it to the downstream collector wrapped in a PotSizeFlow.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.PotSizeFlow
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import app.tables.host.TableItem

class FlatMapMergeToMapCollector(val collector: FlowCollector<Flow<Map<AbstractGameAddress, Event<TableMessage>?>>>, val viewModel: TablesHostViewModel) : FlowCollector<List<TableItem>> {
    override suspend fun emit(value: List<TableItem>) {
        val messageFlows = value.map { item ->
            val messages = viewModel.tableStateMessageHandler.extractMessageFlow(viewModel.tableRepo.observeTable(item.address)).map { Event(it) }
            // Starting each table's flow with null puts the address into the map as having no
            // message before its first real message arrives.
            item.address to flow<Event<TableMessage>?> { emit(null); emitAll(messages) }
        }
        // Merges every table's messages into one map keyed by table address, updated on each new message.
        val messageMaps = messageFlows.asFlow()
            .flatMapMerge { (address, messages) -> messages.map { address to it } }
            .scan(emptyMap<AbstractGameAddress, Event<TableMessage>?>()) { acc, (address, message) ->
                buildMap { putAll(acc); put(address, message) }
            }
        // Each incoming list yields a separate map flow; its scan starts from an empty map, which
        // it emits first.
        collector.emit(PotSizeFlow(messageMaps, 1))
    }
}
