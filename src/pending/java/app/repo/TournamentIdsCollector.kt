/*
 * Maps each emitted tournament list to its id() values, keeping order and size, and forwards that
 * list upstream.
 */
package app.repo

import app.lobby.MultiTableTournament
import kotlinx.coroutines.flow.FlowCollector

internal class TournamentIdsCollector constructor(
    private val upstream: FlowCollector<List<BriefDetails>>
) : FlowCollector<List<MultiTableTournament>> {
    override suspend fun emit(value: List<MultiTableTournament>) {
        upstream.emit(value.map { it.id() })
    }
}
