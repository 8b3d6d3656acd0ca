/*
 * Keeps only the TournamentAddress elements of each list, in their original order, and emits that
 * narrowed list. Other elements and nulls are dropped.
 */
package app.lobby2

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressFilterCollector(private val downstream: FlowCollector<List<TournamentAddress>>) :
    FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.filterIsInstance<TournamentAddress>())
    }
}
