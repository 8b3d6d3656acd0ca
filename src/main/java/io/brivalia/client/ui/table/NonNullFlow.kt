/*
 * Reports whether a pending check-fold command exists. Because the source is a state flow, each
 * new collector first gets its current value.
 */
package io.brivalia.client.ui.table

import app.poker.command.SetCheckFold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonNullFlow(val source: StateFlow<SetCheckFold?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonNullFlowCollector(collector))
    }
}
