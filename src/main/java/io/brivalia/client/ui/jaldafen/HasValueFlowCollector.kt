/*
 * Turns each nullable turn timer into a Boolean presence flag for the downstream collector.
 */
package io.brivalia.client.ui.jaldafen

import app.lobby2.LocalTurnTimer

/**
 * Collector for has value check
 */
internal class HasValueFlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>,
) : kotlinx.coroutines.flow.FlowCollector<LocalTurnTimer?> {
    override suspend fun emit(value: LocalTurnTimer?) {
        // Null yields false; any timer yields true.
        downstream.emit(value != null)
    }
}
