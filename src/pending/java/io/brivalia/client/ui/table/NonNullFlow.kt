package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * Emits whether the source's current check-fold command is set, per value.
 */
class NonNullFlow(val source: i0_2) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.B.collect(NonNullFlowCollector(collector))
    }
}
