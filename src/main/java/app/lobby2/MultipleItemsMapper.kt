/*
 * Forwards whether each received list holds more than one item: two items give true, one gives
 * false.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class MultipleItemsMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) = collector.emit(value.size > 1)
}
