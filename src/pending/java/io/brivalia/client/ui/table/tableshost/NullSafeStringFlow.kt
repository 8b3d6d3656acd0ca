package io.brivalia.client.ui.table.tableshost

import flows.ClubHostFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each club value from the source to a non-null name string, so collectors never handle null.
 */
class NullSafeStringFlow(
    private val source: ClubHostFlowSource
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            NullSafeStringCollector(
                downstream = collector
            )
        )
    }
}
