/*
 * Cold flow that narrows a stream of club lists to the single club matching clubId, using
 * ClubFlowCollector on each collection.
 */
package app.shareable

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubFlow(private val source: Flow<List<ClubInfo>>, private val clubId: String) : Flow<ClubInfo?> {
    override suspend fun collect(collector: FlowCollector<ClubInfo?>) {
        source.collect(ClubFlowCollector(collector, clubId))
    }
}
