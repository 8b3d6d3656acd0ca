/*
 * Maps each user from the FilteredFlowCollector source to that user's avatar value through
 * VpipMapCollector. A null user yields null.
 */
package app.model

import app.table.flow.FilteredFlowCollector

class VpipFlow(
    private val source: FilteredFlowCollector
) : kotlinx.coroutines.flow.Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        source.collect(VpipMapCollector(collector))
    }
}
