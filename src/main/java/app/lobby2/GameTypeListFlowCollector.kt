/*
 * Converts each GameType set into an ordered list before passing it downstream.
 */
package app.lobby2

import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.FlowCollector

internal class GameTypeListFlowCollector(
    private val downstream: FlowCollector<List<GameType>>
) : FlowCollector<Set<GameType>> {
    override suspend fun emit(value: Set<GameType>) {
        // An empty set yields every GameType in declaration order, so an empty filter lists all
        // types. Otherwise the set is sorted with GameTypeComparator.
        val list = if (value.isEmpty()) {
            GameType.values().toList()
        } else {
            value.sortedWith(GameTypeComparator<GameType>())
        }

        downstream.emit(list)
    }
}
