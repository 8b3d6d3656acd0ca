/*
 * Turns each received collection of game addresses into one flow of maps from address to that
 * table's latest message state, then emits that flow downstream. For each address, the table is
 * observed, reduced to messages by the handler, wrapped, and tagged with its address. The tagged
 * flows are then merged and folded by scan.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.poker.ui.UiState
import app.poker.ui.toStateFlow
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.MessageMapFlow
import io.brivalia.client.ui.table.helper.TableMessage
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.scan

data class GameAddressCollector(
    private val collector: FlowCollector<Flow<Map<AbstractGameAddress?, UiState<TableMessage>>>>,
    private val viewModel: LobbyViewModel,
    private val messageHandler: TableStateMessageHandler
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a Collection, and any other type throws ClassCastException.
        val addresses = value as Collection<AbstractGameAddress>
        val flows = addresses
            .map { address ->
                val state = address
                val tableState = viewModel.tableRepository.observeTable(address = state)
                val gameFlow = messageHandler.extractMessageFlow(
                    tableState = tableState
                )
                val messageFlow = TableMessageWrapFlow(
                    flow = gameFlow
                )
                Pair(state, messageFlow.toStateFlow())
            }
        // Merge the per-address flows and fold their latest values into one map
        val accumulated = flows.asFlow()
            .flatMapMerge { pair -> PairMapLambda(size = 2)(pair) }
            .scan(
                initial = emptyMap<Any?, Any?>(),
                operation = { acc, pair ->
                    MapAccumulateLambda(
                        size = 3
                    )(acc, pair)
                }
            )
        // Scan emits the empty map first and then one updated copy per inner emission: if A sends
        // x, then B sends y, then A sends z, the maps are {}, {A=x}, {A=x,B=y}, {A=z,B=y}. An
        // empty collection yields only {}.
        collector.emit(MessageMapFlow(accumulated, 1))
    }
}
