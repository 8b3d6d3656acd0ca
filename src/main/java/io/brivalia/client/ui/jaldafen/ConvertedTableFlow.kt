/*
 * Wraps a nullable table state flow so that each collector receives one converted turn timer
 * event, or null, per table state.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.StateFlow
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent

/**
 * Flow that converts TableState to TurnTimerEvent
 */
internal class ConvertedTableFlow(
    private val source: StateFlow<TableState?>,
) : kotlinx.coroutines.flow.Flow<TurnTimerEvent?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<TurnTimerEvent?>) {
        // Each collect call wraps its collector in a new converting collector.
        source.collect(ConvertedTableFlowCollector(collector))
    }
}
