/*
 * Turns source into a Flow<Boolean> saying whether each activity's score exceeds 50, using a new
 * StackAboveThresholdCollector on each collect call.
 */
package app.model

import app.table.flow.BoardCardSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StackAboveThresholdFlow(val source: BoardCardSource, private val viewModel: UserInfoViewModel): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(StackAboveThresholdCollector(collector, viewModel))
    }
}
