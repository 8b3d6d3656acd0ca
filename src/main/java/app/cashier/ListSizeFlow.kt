/*
 * Maps each list the source emits to its size and passes the result straight to the downstream
 * collector.
 */
package app.cashier

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListSizeFlow(private val source: Flow<List<Any?>?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ListSizeMapper(collector))
    }

    private class ListSizeMapper(private val collector: FlowCollector<Int?>) :
        FlowCollector<List<Any?>?> {
        override suspend fun emit(value: List<Any?>?) {
            // A null list emits null, not zero.
            collector.emit(value?.size)
        }

    }
}
