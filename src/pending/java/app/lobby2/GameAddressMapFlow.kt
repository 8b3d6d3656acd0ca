/*
 * Adapts a flow of address collections into a flow of message-map flows by collecting the source
 * through GameAddressCollector. Each upstream value becomes one newly built inner flow emitted
 * downstream, and collect completes when the source does.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.poker.ui.UiState
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import io.brivalia.client.ui.table.helper.TableStateMessageHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class GameAddressMapFlow(
    private val flow: Flow<Any?>,
    private val viewModel: LobbyViewModel,
    private val messageHandler: TableStateMessageHandler
) : Flow<Flow<Map<AbstractGameAddress?, UiState<TableMessage>>>> {
    override suspend fun collect(collector: FlowCollector<Flow<Map<AbstractGameAddress?, UiState<TableMessage>>>>) {
        val source = flow
        val mappedCollector = GameAddressCollector(
            collector = collector,
            viewModel = viewModel,
            messageHandler = messageHandler
        )
        // The view model and handler go to the collector for each collection, which uses them for
        // every address it receives.
        source.collect(mappedCollector)
    }
}
