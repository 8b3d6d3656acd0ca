/*
 * Forwards only the Boolean half of each received pair downstream and drops the Int.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class ClubsFilterMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        downstream.emit(value.second)
    }
}
