/*
 * Narrows an untyped list flow to tournament lists: each collection collects the source once,
 * filtering every emission through a new TournamentsFilter.
 */
package app.shareable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.lobby.MultiTableTournament

internal class TournamentsFlow(
    private val source: Flow<List<*>>
) : Flow<List<MultiTableTournament>> {
    override suspend fun collect(
        collector: FlowCollector<List<MultiTableTournament>>
    ) {
        source.collect(TournamentsFilter(collector))
    }
}
