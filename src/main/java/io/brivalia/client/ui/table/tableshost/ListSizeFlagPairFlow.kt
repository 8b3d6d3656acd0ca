/*
 * Exposes a StateFlow of Long lists as (non-empty, size) pairs through ListSizeFlagPairCollector.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ListSizeFlagPairFlow(
    private val source: StateFlow<List<Long>>
) : Flow<Pair<Boolean, Int>> {
    /**
     * Each call collects the source afresh and receives its current list first; it suspends until
     * cancelled because StateFlow collection never completes.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int>>) {
        // Collects the upstream flow wrapped by the read-only source
        source.collect(
            ListSizeFlagPairCollector(
                downstream = collector
            )
        )
    }
}
