/*
 * Emits true when the state's amount is above zero. A null amount counts as zero, so it gives
 * false.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class PositiveLongFlowCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit((value.amount() ?: 0L) > 0L)
    }
}
