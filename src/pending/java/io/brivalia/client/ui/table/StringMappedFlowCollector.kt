/*
 * Emits the bomb-pot seat count as text. If the option, the seat state or the count is missing, it
 * emits "1" instead.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class StringMappedFlowCollector(val downstream: FlowCollector<String>) :
    FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(value.game.bombPotOption()?.seatState()?.count()?.toString() ?: "1")
    }
}
