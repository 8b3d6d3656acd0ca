/*
 * Emits second minus first of each pair, with nulls counted as zero: (2, 5) gives 3 and (3, null)
 * gives -3.
 */
package app.table.animation

import kotlinx.coroutines.flow.FlowCollector

class IntDifferenceCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) =
        downstream.emit(
            (value as Pair<*, *>).let { (a, b) ->
                (b as Int? ?: 0) - (a as Int? ?: 0)
            }
        )
}
