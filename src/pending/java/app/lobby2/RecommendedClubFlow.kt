/*
 * Converts each ClubInfo from MappedBetFlow into a RecommendedClub chosen by its displayId.
 * collect wraps the downstream collector so that each upstream value gives one club.
 */
package app.lobby2

import io.brivalia.client.ui.lobby.RecommendedClub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedClubFlow(
    private val flow: MappedBetFlow
) : Flow<RecommendedClub> {
    override suspend fun collect(collector: FlowCollector<RecommendedClub>) {
        flow.collect(RecommendedClubFlowCollector(collector))
    }

    class RecommendedClubFlowCollector constructor(
        private val collector: FlowCollector<RecommendedClub>
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // The displayId is passed through unchanged, with no orEmpty applied.
            val club = RecommendedClub.fromDisplayId(value.displayId)
            collector.emit(club)
        }
    }
}
