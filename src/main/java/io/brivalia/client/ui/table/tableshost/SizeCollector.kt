/*
 * Forwards only the size of each emitted list, so an empty list yields 0.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class SizeCollector(val collector: FlowCollector<Int>): FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) = collector.emit(value.size)
}
