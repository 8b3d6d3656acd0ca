/*
 * Wraps every value of a source flow in an Event as it is collected: collecting this flow collects
 * the source through an emitter that forwards each wrapped value downstream.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowMapper(
    private val source: Flow<Any?>
) : Flow<Event<Any?>> {

    override suspend fun collect(
        collector: FlowCollector<Event<Any?>>
    ) {
        source.collect(
            EventFlowEmitter(
                collector = collector
            )
        )
    }

    class EventFlowEmitter(
        private val collector: FlowCollector<Event<Any?>>
    ) : FlowCollector<Any?> {

        override suspend fun emit(
            value: Any?
        ) {
            collector.emit(
                Event(value)
            )
        }
    }
}
