/*
 * Maps each nullable stats page from the source flow to one count: the size of its player list
 * plus its game list.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerCountFlow(private val source: Flow<ClubStatsPage?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(PlayerCountCollector(collector))
    }

    class PlayerCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<ClubStatsPage?> {
        override suspend fun emit(value: ClubStatsPage?) {
            // A null page or null list adds 0; for example, 5 player entries and 2 game entries
            // emit 7.
            val players = value?.let { it.playerStats?.size } ?: 0
            val games = value?.let { it.gameStats?.size } ?: 0
            collector.emit(players + games)
        }
    }
}
