/*
 * Exposes turn timer presence as a Boolean flow, collecting from the source's A member through
 * HasValueFlowCollector, one flag per timer.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.h0_2
import app.lobby2.LocalTurnTimer

/**
 * Flow that checks if LocalTurnTimer has a value
 */
internal class HasValueFlow(
    private val source: h0_2<LocalTurnTimer?>,
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        source.A.collect(HasValueFlowCollector(collector))
    }
}
