/*
 * Forwards each incoming list downstream with only its TournamentAddress entries, in their order;
 * other items and nulls are dropped.
 */
package app.repo

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressFilter(
    private val downstream: FlowCollector<List<TournamentAddress>>
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        downstream.emit(value.filterIsInstance<TournamentAddress>())
    }
}
