/*
 * Emits true only when the state has a straddle that is not required; no straddle gives false.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class TableStateFlowMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(value.straddle?.let { !it.isRequired } ?: false)
    }
}
