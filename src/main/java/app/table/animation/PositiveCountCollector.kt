/*
 * Forwards only counts above zero and drops zero and negative values.
 */
package app.table.animation

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value > 0) downstream.emit(value)
    }
}
