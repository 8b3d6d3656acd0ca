/*
 * Wraps a table animation flow and turns each emitted pair into an AnimatePlayerWon carrying the
 * pair's first element.
 */
package app.table.animation

import app.table.animation.AnimationRequest.AnimatePlayerWon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntEventFlow(
    private val source: TableAnimationFlow
) : Flow<AnimatePlayerWon> {
    override suspend fun collect(collector: FlowCollector<AnimatePlayerWon>) =
        source.collect(IntEventCollector(collector))

    private class IntEventCollector(
        private val downstream: FlowCollector<AnimatePlayerWon>
    ) : FlowCollector<Any?> {
        // Any Number works as the first element and is converted by toInt, so 2.7 becomes 2; the
        // second element is ignored.
        override suspend fun emit(value: Any?) =
            downstream.emit(AnimatePlayerWon(((value as Pair<*, *>).first as Number).toInt()))
    }
}
