/*
 * Turns each list it receives into a Boolean that is true when the list contains the address's
 * tournamentId, and sends it downstream; an empty list gives false.
 */
package app.repo

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentExistenceFlow(val downstream: FlowCollector<Boolean>, val address: TournamentAddress) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        downstream.emit(value.contains(address.tournamentId))
    }
}
