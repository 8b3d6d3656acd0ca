/*
 * Maps each Long list from a StateFlow to whether that list is non-empty.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ListNotEmptyFlow(
    private val source: StateFlow<List<Long>>
) : Flow<Boolean> {
    /**
     * Values are not deduplicated here, so lists [1] then [1, 2] emit true twice; the call
     * suspends until cancelled, since StateFlow collection never ends.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collects the upstream flow wrapped by the read-only source
        source.collect(
            ListNotEmptyCollector(
                downstream = collector
            )
        )
    }
}
