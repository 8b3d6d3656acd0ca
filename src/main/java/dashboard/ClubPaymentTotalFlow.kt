/*
 * Maps a flow of club stats pages to one Long per page, the total of payments over all players and
 * games.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubPaymentTotalFlow(private val source: Flow<ClubStatsPage?>): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(ClubPaymentTotalFlowCollector(collector))
    }
}
