package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Same mapping as ListNotEmptyFlow: each emitted list becomes true when it holds at least one
 * entry.
 */
class ListNotEmptyStateFlow(
    private val source: StateFlow<List<Long>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collects the upstream flow wrapped by the read-only source
        source.collect(ListNotEmptyStateCollector(collector))
    }
}
