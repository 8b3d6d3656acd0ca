/*
 * Maps each ClubInfo from MappedBetFlow to its avatarUrl string, using a wrapping collector and
 * keeping upstream order.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameFlow(
    private val flow: MappedBetFlow,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(NameFlowCollector(collector))
    }

    class NameFlowCollector constructor(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // One string is sent per ClubInfo, and repeated values are not filtered out.
            collector.emit(value.avatarUrl)
        }
    }
}
