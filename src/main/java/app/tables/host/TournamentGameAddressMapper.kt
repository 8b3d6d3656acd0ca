/*
 * Narrows a list of game address states to the tournament game addresses among them and forwards
 * that list downstream.
 */
package app.tables.host

import app.repo.GameAddressState
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentGameAddressMapper(
    private val downstream: FlowCollector<List<TournamentGameAddress>>
) : FlowCollector<List<GameAddressState>> {
    override suspend fun emit(value: List<GameAddressState>) {
        // Keeps the original order and drops every address of any other type. An empty result is
        // still emitted as an empty list.
        downstream.emit(value.map { it.address }.filterIsInstance<TournamentGameAddress>())
    }
}
