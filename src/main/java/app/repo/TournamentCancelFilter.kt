/*
 * Passes the wrapped collector the first Cancelled state in each emitted lifecycle list; a null
 * list, or one without Cancelled, forwards nothing.
 */
package app.repo

import kotlinx.coroutines.flow.FlowCollector
import tournament.Cancelled
import tournament.AbstractTournamentLifecycleState as ClientGameState

class TournamentCancelFilter(private val upstream: FlowCollector<Cancelled>) : FlowCollector<List<ClientGameState>?> {
    override suspend fun emit(value: List<ClientGameState>?) {
        val cancelled = value?.filterIsInstance<Cancelled>()?.firstOrNull()
        if (cancelled != null) {
            upstream.emit(cancelled)
        }
    }
}
