/*
 * Converts each nullable turn timer event into a nullable local turn timer for downstream.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.util.toTimeInterval
import app.lobby2.LocalTurnTimer
import app.poker.model.TurnTimerEvent

/**
 * Collector for mapping turn timer to local turn timer
 */
internal class MappedModelFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<LocalTurnTimer?>,
    private val model: MultitablingTablePreviewViewModel,
) : kotlinx.coroutines.flow.FlowCollector<TurnTimerEvent?> {
    override suspend fun emit(value: TurnTimerEvent?) {
        // Reads the current time from the model at each emission, builds the interval from it,
        // then emits the timer modifier's result; a null event emits null.
        val localTurnTimer = value?.let { event ->
            val turnTimer = event.toTimeInterval(model.timeProvider.now())
            model.timerModifier.modify(turnTimer)
        }
        downstream.emit(localTurnTimer)
    }
}
