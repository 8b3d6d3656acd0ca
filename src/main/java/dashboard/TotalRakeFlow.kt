/*
 * Turns each nullable stats page from the source flow into one Long total: the sum of all player
 * rakes plus all game rakes.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalRakeFlow(private val source: Flow<ClubStatsPage?>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(TotalRakeCollector(collector))
    }

    class TotalRakeCollector(private val collector: FlowCollector<Long>) : FlowCollector<ClubStatsPage?> {
        override suspend fun emit(value: ClubStatsPage?) {
            // A null page, list or rake adds 0; for example, player rakes 30 and 10 with one game
            // rake of 5 emit 45.
            val players = value?.let { page -> page.playerStats?.sumOf { it.rake ?: 0L } } ?: 0L
            val games = value?.let { page -> page.gameStats?.sumOf { it.rake ?: 0L } } ?: 0L
            collector.emit(players + games)
        }
    }
}
