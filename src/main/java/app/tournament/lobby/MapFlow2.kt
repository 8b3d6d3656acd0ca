/*
 * Maps each emitted value to true only when it is the Unregister request, otherwise false.
 */
package app.tournament.lobby

import app.tournament.TournamentRequest
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow2(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit(value is TournamentRequest.Unregister)
    }
}
