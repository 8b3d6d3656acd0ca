package dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.ClubHostFlowSource

/**
 * Maps each page emitted by source to its count of players plus games, one value per page.
 */
class ClubCountFlow(private val source: ClubHostFlowSource): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ClubCountFlowCollector(collector))
    }
}
