/*
 * Narrows a stream of tournament lists to the one tournament whose tournamentId matches the given
 * address. Collecting this flow collects the source through a wrapping collector, which emits the
 * first match for each list, or null when no list entry matches.
 */
package app.repo

import app.lobby.MultiTableTournament
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentByAddressFlow(val source: Flow<List<MultiTableTournament>>, val address: TournamentAddress) : Flow<MultiTableTournament?> {
    override suspend fun collect(collector: FlowCollector<MultiTableTournament?>) {
        source.collect(TournamentByAddressCollector(collector, address))
    }

    class TournamentByAddressCollector(val downstream: FlowCollector<MultiTableTournament?>, val address: TournamentAddress) : FlowCollector<List<MultiTableTournament>> {
        override suspend fun emit(value: List<MultiTableTournament>) {
            downstream.emit(value.find { it.tournamentId == address.tournamentId })
        }
    }
}
