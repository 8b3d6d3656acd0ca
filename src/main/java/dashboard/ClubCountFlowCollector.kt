/*
 * Emits each page's player count plus its game count and treats a null page or list as 0, so 3
 * players and null games emit 3.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.FlowCollector

class ClubCountFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<ClubStatsPage?> {

    override suspend fun emit(value: ClubStatsPage?) {
        downstream.emit(
            (value?.players?.size ?: 0) + (value?.games?.size ?: 0)
        )
    }
}
