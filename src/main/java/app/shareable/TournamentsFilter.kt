/*
 * Forwards every upstream list downstream, keeping only MultiTableTournament elements in order; a
 * list without any still emits an empty list.
 */
package app.shareable

import kotlinx.coroutines.flow.FlowCollector
import app.lobby.MultiTableTournament

internal class TournamentsFilter(
    private val collector: FlowCollector<List<MultiTableTournament>>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        collector.emit(value.filterIsInstance<MultiTableTournament>())
    }
}
