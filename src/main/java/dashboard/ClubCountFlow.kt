/*
 * Wraps a flow of club stats pages so that each page is emitted downstream as its combined player
 * and game count.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubCountFlow(private val source: Flow<ClubStatsPage?>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ClubCountFlowCollector(collector))
    }
}
