/*
 * Turns turn timer events into local turn timers using the view model's time provider and timer
 * modifier; each collect call starts the source with its own MappedModelFlowCollector.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.e_2
import app.lobby2.LocalTurnTimer
import app.poker.model.TurnTimerEvent

/**
 * Flow that maps TurnTimerEvent to LocalTurnTimer with timer modification
 */
internal class MappedModelFlow(
    private val source: e_2<TurnTimerEvent?>,
    private val model: MultitablingTablePreviewViewModel,
) : kotlinx.coroutines.flow.Flow<LocalTurnTimer?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<LocalTurnTimer?>) {
        source.collect(MappedModelFlowCollector(collector, model))
    }
}
