package io.brivalia.client.ui.jaldafen

import app.lobby2.LocalTurnTimer
import kotlin.time.DurationUnit

/**
 * Collector for converting to milliseconds, 100 when there is no timer
 */
internal class DelayMillisFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Int>,
) : kotlinx.coroutines.flow.FlowCollector<LocalTurnTimer?> {
    /**
     * With no timer the delay falls back to 100 ms; with a timer, a 15 s duration gives 15000.
     */
    override suspend fun emit(value: LocalTurnTimer?) {
        // toInt clamps, so a duration above Int.MAX_VALUE milliseconds emits Int.MAX_VALUE rather
        // than overflowing.
        val delayMillis = value?.let { it.duration.toInt(DurationUnit.MILLISECONDS) } ?: 100
        downstream.emit(delayMillis)
    }
}
