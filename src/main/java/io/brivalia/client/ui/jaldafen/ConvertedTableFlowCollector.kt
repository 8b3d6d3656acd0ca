/*
 * Maps each nullable table state to a turn timer event through extractSeatState and passes the
 * result downstream.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.util.extractSeatState
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent

/**
 * Collector for converting seat state
 */
internal class ConvertedTableFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<TurnTimerEvent?>,
) : kotlinx.coroutines.flow.FlowCollector<TableState?> {
    override suspend fun emit(value: TableState?) {
        // A null table state skips extraction and yields a null event.
        val turnTimerEvent = value?.let { it.extractSeatState() }
        downstream.emit(turnTimerEvent)
    }
}
