/*
 * Exposes a state flow of address-to-optional-event maps as a flow of address-event pair lists.
 * Each map passes through GameAddressEntryCollector, which drops the null events.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.poker.ui.Event

class GameAddressEntryFlow(private val liveData: StateFlow<Map<AbstractGameAddress, Event<TableMessage>?>>) :
    Flow<List<Pair<AbstractGameAddress, Event<TableMessage>>>> {
    /**
     * Collecting a StateFlow never completes normally, so this call suspends until the collecting
     * coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<AbstractGameAddress, Event<TableMessage>>>>) {
        liveData.collect(GameAddressEntryCollector(collector))
    }
}
