/*
 * For every GeneralTournamentState that the scope flow emits, builds a new Flow<TournamentElement>
 * and emits that flow itself. The new flow comes from a0_2, applied to source, scopeTwo and a
 * TournamentStatsMapper holding that state, the repo and the tournament. Downstream therefore
 * receives a flow of flows and decides how to flatten them.
 */
package app.repo

import app.lobby2.MappedBetFlow
import app.lobby.MultiTableTournament
import app.tournament.TournamentElement
import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.a0_2

class TournamentsWithStatsFlow(val scope: MappedBetFlow, val source: Flow<*>, val scopeTwo: MappedBetFlow, val repo: LobbyRepo, val params: MultiTableTournament) : Flow<Flow<TournamentElement>> {
    override suspend fun collect(collector: FlowCollector<Flow<TournamentElement>>) {
        scope.collect(TournamentsWithStatsCollector(collector, source, scopeTwo, repo, params))
    }

    class TournamentsWithStatsCollector(val downstream: FlowCollector<Flow<TournamentElement>>, val source: Flow<*>, val scopeTwo: MappedBetFlow, val repo: LobbyRepo, val params: MultiTableTournament) : FlowCollector<GeneralTournamentState> {
        override suspend fun emit(value: GeneralTournamentState) {
            // A new mapper is built for each state, so each inner flow sees only the state that
            // produced it.
            downstream.emit(a0_2(source, scopeTwo, TournamentStatsMapper(value, repo, params, null)))
        }
    }
}
