/*
 * Sums payments across players and games for each page and counts a null page, list or payment as
 * 0, so payments of 4, null and 6 emit 10.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.FlowCollector

class ClubPaymentTotalFlowCollector(private val downstream: FlowCollector<Long>) : FlowCollector<ClubStatsPage?> {

    override suspend fun emit(value: ClubStatsPage?) {
        var players = 0L
        value?.players?.forEach { players += it.payments ?: 0 }
        var games = 0L
        value?.games?.forEach { games += it.payments ?: 0 }
        downstream.emit(players + games)
    }
}
