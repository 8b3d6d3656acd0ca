/*
 * Chains OptimisticActionFlow into OptimisticActionVisibilityCollector, so a list containing a
 * PostBlind yields true and a list without one yields false.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionVisibilityFlow(
    private val flow: OptimisticActionFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(OptimisticActionVisibilityCollector(collector))
    }
}
