package dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.ClubHostFlowSource

/**
 * Emits one Long per source page: the summed payments of its players and games.
 */
class ClubPaymentTotalFlow(private val source: ClubHostFlowSource): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(ClubPaymentTotalFlowCollector(collector))
    }
}
