/*
 * For each ClubInfo from the B flow of the wrapped source, reports whether it equals
 * ClubInfo.EMPTY.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class IsDefaultStateFlow(
    private val liveDataFlow: i0_2<ClubInfo>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        liveDataFlow.B.collect(IsDefaultStateFlowCollector(collector))
    }

    class IsDefaultStateFlowCollector constructor(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ClubInfo> {
        override suspend fun emit(value: ClubInfo) {
            // This uses equals, not identity, so any ClubInfo equal to EMPTY also gives true.
            collector.emit(value == ClubInfo.EMPTY)
        }
    }
}
