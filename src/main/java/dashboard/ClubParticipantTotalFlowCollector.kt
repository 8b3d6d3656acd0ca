/*
 * Sums participants across players and games for each page; null participants add 0 and a null
 * page emits 0.
 */
package dashboard

import app.clubs2.ClubStatsPage
import kotlinx.coroutines.flow.FlowCollector

class ClubParticipantTotalFlowCollector(private val downstream: FlowCollector<Long>) : FlowCollector<ClubStatsPage?> {

    override suspend fun emit(value: ClubStatsPage?) {
        // For example, players with 2 and null participants plus one game with 5 emit 7.
        var players = 0L
        value?.players?.forEach { players += it.participants ?: 0 }
        var games = 0L
        value?.games?.forEach { games += it.participants ?: 0 }
        downstream.emit(players + games)
    }
}
