/*
 * Forwards the first league of each emitted list upstream; first() throws NoSuchElementException
 * on an empty list.
 */
package app.repo

import gazebo.leagues.League
import kotlinx.coroutines.flow.FlowCollector

internal class LeagueFlowCollector constructor(
    private val upstream: FlowCollector<League>
) : FlowCollector<List<League>> {
    override suspend fun emit(value: List<League>) {
        upstream.emit(value.first())
    }
}
