/*
 * Emits whether each received list holds at least one FollowingState element; an empty list emits
 * false.
 */
package app.lobby2

import app.poker.state.FollowingState
import kotlinx.coroutines.flow.FlowCollector

class FollowingFlowMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        collector.emit(value.filterIsInstance<FollowingState>().firstOrNull() != null)
    }
}
