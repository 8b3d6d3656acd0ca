/*
 * Wraps a TableState flow as a TurnTimerEvent flow: each collection collects the source through
 * ActionInfoCollector, giving one event per state.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionInfoFlow(private val source: Flow<TableState>) : Flow<TurnTimerEvent?> {

    override suspend fun collect(collector: FlowCollector<TurnTimerEvent?>) {
        source.collect(ActionInfoCollector(collector))
    }
}
