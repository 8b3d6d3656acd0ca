/*
 * Wraps an inverted table animation flow and puts each emitted pair's first element, converted to
 * Int, in an Event for the downstream collector.
 */
package app.table.animation

import app.poker.ui.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionalIntFlow(
    private val source: TableAnimationInvertedFlow
) : Flow<Event<Int>> {
    override suspend fun collect(collector: FlowCollector<Event<Int>>) =
        source.collect(OptionalIntCollector(collector))

    private class OptionalIntCollector(
        private val downstream: FlowCollector<Event<Int>>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Only the first element is read, so a Long 4 becomes Event(4).
            downstream.emit(Event(((value as Pair<*, *>).first as Number).toInt()))
        }
    }
}
