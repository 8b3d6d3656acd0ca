/*
 * Emits true for every non-null check-fold command and false for null, one boolean per value.
 */
package io.brivalia.client.ui.table

import app.poker.command.SetCheckFold
import kotlinx.coroutines.flow.FlowCollector

class NonNullFlowCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<SetCheckFold?> {
    override suspend fun emit(value: SetCheckFold?) {
        downstream.emit(value != null)
    }
}
