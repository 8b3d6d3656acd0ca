package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.h0_2
import app.lobby2.LocalTurnTimer

/**
 * Flow that converts LocalTurnTimer to its duration in milliseconds
 */
internal class DelayMillisFlow(
    private val source: h0_2<LocalTurnTimer?>,
) : kotlinx.coroutines.flow.Flow<Int> {
    /**
     * The flow in A supplies the timers, and each one, null included, becomes exactly one Int.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
        source.A.collect(DelayMillisFlowCollector(collector))
    }
}
