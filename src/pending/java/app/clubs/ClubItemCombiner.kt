/*
 * Drops the null slots that were never filled, sorts the remaining clubs with
 * ClubItemComparator(1), and emits the sorted list once per call.
 */
package app.clubs

import io.brivalia.client.ui.lobby.ClubListItem
import kotlinx.coroutines.flow.FlowCollector

class ClubItemCombiner {

    suspend fun combine(
        collector: FlowCollector<List<ClubListItem.ClubItem>>,
        array: Array<ClubListItem.ClubItem?>,
    ) {
        val sortedClubs = array.filterNotNull()
            .sortedWith(
                comparator = ClubItemComparator(1)
            )
        collector.emit(sortedClubs)
    }
}
