/*
 * Emits true downstream only for activity that has a non-null score above 50.
 */
package app.model

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

class StackAboveThresholdCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: UserInfoViewModel
): FlowCollector<MemberActivity?> {
    override suspend fun emit(value: MemberActivity?) {
        val score = value?.score
        // E.g. score 51 gives true; score 50, a null score or null activity all give false.
        val aboveThreshold = (value != null && score != null && score > 50)
        collector.emit(aboveThreshold)
    }
}
