/*
 * Exposes a PlayerListFlow as a flow of nullable OptimisticActionState values, collecting it
 * through a new OptimisticActionStateCollector each time.
 */
package io.brivalia.client.ui.table

import command.OptimisticActionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionStateFlow(
    private val flow: PlayerListFlow,
) : Flow<OptimisticActionState?> {
    override suspend fun collect(collector: FlowCollector<OptimisticActionState?>) {
        return flow.collect(OptimisticActionStateCollector(collector))
    }
}
