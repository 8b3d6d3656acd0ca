/*
 * Maps each ClubInfo from MappedBetFlow to whether its isMyClub is true, using a wrapping
 * collector.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledFlow(
    private val flow: MappedBetFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(EnabledFlowCollector(collector))
    }

    class EnabledFlowCollector constructor(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // Comparing with true sends false when isMyClub is null.
            collector.emit(value.isMyClub == true)
        }
    }
}
