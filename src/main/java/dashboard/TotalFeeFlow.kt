/*
 * Turns each nullable stats page from the source flow into one Long total: the sum of all player
 * fees plus all game fees.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalFeeFlow(private val source: Flow<ClubStatsPage?>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(TotalFeeCollector(collector))
    }

    class TotalFeeCollector(private val collector: FlowCollector<Long>) : FlowCollector<ClubStatsPage?> {
        override suspend fun emit(value: ClubStatsPage?) {
            // A null page, list or fee adds 0; for example, player fees 100 and 50 with one game
            // fee of 20 emit 170.
            val players = value?.let { page -> page.playerStats?.sumOf { it.fee ?: 0L } } ?: 0L
            val games = value?.let { page -> page.gameStats?.sumOf { it.fee ?: 0L } } ?: 0L
            collector.emit(players + games)
        }
    }
}
