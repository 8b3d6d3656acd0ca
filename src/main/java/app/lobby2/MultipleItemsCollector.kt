/*
 * Emits true downstream for lists of two or more items, and false for empty or single-item lists.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

class MultipleItemsCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.size > 1)
    }
}
