/*
 * Turns the mapped bet stream into booleans, and each collect call wraps its collector in a new
 * MappedFlowCollector.
 */
package io.brivalia.client.ui.table

import app.lobby2.MappedBetFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(val source: MappedBetFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappedFlowCollector(collector))
    }
}
