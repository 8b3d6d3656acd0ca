/*
 * Wraps a PlayerListFlow so that collecting it yields, for each emitted list, the nullable
 * OptimisticActionEvent chosen by TurnProgressCollector.
 */
package io.brivalia.client.ui.table

import app.poker.command.OptimisticActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TurnProgressFlow(
    private val flow: PlayerListFlow,
) : Flow<OptimisticActionEvent?> {
    override suspend fun collect(collector: FlowCollector<OptimisticActionEvent?>) {
        return flow.collect(TurnProgressCollector(collector))
    }
}
