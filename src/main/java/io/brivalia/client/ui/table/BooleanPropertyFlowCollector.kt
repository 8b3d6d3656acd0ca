/*
 * Sends each table state's check-fold flag downstream, and sends false when the flag is null.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class BooleanPropertyFlowCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(value.isCheckFoldEnabled ?: false)
    }
}
