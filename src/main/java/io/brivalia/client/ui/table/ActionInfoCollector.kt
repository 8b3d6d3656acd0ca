/*
 * Turns each received TableState into a TurnTimerEvent through extractSeatState and forwards it,
 * null included, to the wrapped downstream collector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import io.brivalia.client.ui.util.extractSeatState
import kotlinx.coroutines.flow.FlowCollector

class ActionInfoCollector(private val collector: FlowCollector<TurnTimerEvent?>) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        collector.emit(value.extractSeatState())
    }
}
