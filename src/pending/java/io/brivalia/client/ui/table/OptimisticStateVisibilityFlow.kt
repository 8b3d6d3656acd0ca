/*
 * Chains OptimisticActionStateFlow into OptimisticStateVisibilityCollector, so each list
 * containing an OptimisticActionState yields true and each list without one yields false.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptimisticStateVisibilityFlow(
    private val flow: OptimisticActionStateFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(OptimisticStateVisibilityCollector(collector))
    }
}
