/*
 * Narrows a state flow of untyped lists to a flow of TournamentAddress lists. An input with no
 * tournament addresses still emits an empty list rather than being skipped.
 */
package app.lobby2

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TournamentAddressFilterFlow(private val liveData: StateFlow<List<*>>) :
    Flow<List<TournamentAddress>> {
    override suspend fun collect(collector: FlowCollector<List<TournamentAddress>>) {
        liveData.collect(TournamentAddressFilterCollector(collector))
    }
}
