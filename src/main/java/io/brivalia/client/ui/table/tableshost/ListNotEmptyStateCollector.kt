/*
 * Emits true downstream for each non-empty Long list and false for an empty one.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyStateCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        downstream.emit(value.isNotEmpty())
    }
}
