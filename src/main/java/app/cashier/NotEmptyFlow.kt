/*
 * Maps each nullable list from the source to whether it holds any element, emitting downstream
 * once per source emission.
 */
package app.cashier

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotEmptyFlow(private val source: Flow<List<Any?>?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotEmptyMapper(collector))
    }

    private class NotEmptyMapper(private val collector: FlowCollector<Boolean>) :
        FlowCollector<List<Any?>?> {
        override suspend fun emit(value: List<Any?>?) {
            // Null and empty lists both give false.
            collector.emit(value != null && value.isNotEmpty())
        }

    }
}
