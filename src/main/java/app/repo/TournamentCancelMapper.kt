/*
 * Passes each emitted general state's name to the wrapped collector, forwarding null for a null
 * state.
 */
package app.repo

import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.FlowCollector

class TournamentCancelMapper(private val upstream: FlowCollector<String?>) : FlowCollector<GeneralTournamentState?> {
    override suspend fun emit(value: GeneralTournamentState?) {
        upstream.emit(value?.name)
    }
}
