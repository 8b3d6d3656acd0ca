/*
 * Passes each list to the downstream collector only when it is not empty; empty lists are silently
 * dropped.
 */
package app.table.flow

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(private val downstream: FlowCollector<List<*>>) :
    FlowCollector<List<*>> {
    override suspend fun emit(items: List<*>) {
        if (items.isNotEmpty()) {
            downstream.emit(items)
        }
    }
}
