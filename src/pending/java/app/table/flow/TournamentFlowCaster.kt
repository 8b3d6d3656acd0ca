/*
 * Narrows the hero game state flow to tournament states. A game state that is a tournament state
 * passes through unchanged; anything else, including null, becomes null.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import N3.GameState
import N3.TournamentGameState

internal class TournamentFlowCaster(private val source: HeroGameStateFlow) : Flow<TournamentGameState?> {

    class TournamentFlowCollector(private val upstream: FlowCollector<TournamentGameState?>) : FlowCollector<GameState?> {
        override suspend fun emit(value: GameState?) {
            val tournamentState = value as? TournamentGameState
            upstream.emit(tournamentState)
        }
    }

    /**
     * Each collect subscribes to the source again through a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<TournamentGameState?>) {
        source.collect(TournamentFlowCollector(collector))
    }
}
