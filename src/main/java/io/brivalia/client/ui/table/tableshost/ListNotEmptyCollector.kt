/*
 * Reports whether each received Long list has elements: [] emits false, [7, 9] emits true.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        downstream.emit(value.isNotEmpty())
    }
}
