/*
 * Emits the inverse of the above-50 score test, so true means no activity, no score, or a score of
 * 50 or less.
 */
package app.model

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.FlowCollector

class StackAtOrBelowThresholdCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: UserInfoViewModel
): FlowCollector<MemberActivity?> {
    override suspend fun emit(value: MemberActivity?) {
        val score = value?.score
        val aboveThreshold = (value != null && score != null && score > 50)
        // E.g. score 50 gives true, and 51 gives false.
        collector.emit(aboveThreshold.not())
    }
}
