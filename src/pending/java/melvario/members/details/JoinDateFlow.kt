/*
 * Collects a MelvaRioFlowSource through JoinDateCollector and emits the formatted balance of the
 * first wallet in each list, or of 0.
 */
package melvario.members.details

import app.flows.MelvaRioFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JoinDateFlow(private val originalFlow: MelvaRioFlowSource) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return originalFlow.collect(JoinDateCollector(collector))
    }
}
