/*
 * Resolves a tournament address to a flow observed from the tournament repository and forwards all
 * its values to the given collector.
 */
package app.table.flow

import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.TournamentRepo

internal class TournamentGameFlatMap(private val tournamentRepo: TournamentRepo) {
    suspend fun transform(collector: FlowCollector<Any?>, address: TournamentAddress?) {
        collector.emitAll(address.tournamentFlow(tournamentRepo))
    }

    /**
     * Only a TournamentGameAddress is observed. Because the receiver is nullable, null or any
     * other TournamentAddress falls to the else branch and emits a single null.
     */
    private fun TournamentAddress?.tournamentFlow(
        tournamentRepo: TournamentRepo,
    ): Flow<Any?> = when (this) {
        is TournamentGameAddress -> tournamentRepo.tournamentsApi.tournaments.observe(this)
        else -> flowOf(null)
    }
}
