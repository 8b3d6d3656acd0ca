/*
 * Maps each emitted tournament state to its version, passing null through; other types fail the
 * cast.
 */
package app.tournament.lobby

import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.FlowCollector

private class MapFlow3(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit((value as GeneralTournamentState?)?.version)
    }
}
