/*
 * Forwards only the Int half of each received pair downstream and drops the Boolean.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class ClubsFilterFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        downstream.emit(value.first)
    }
}
