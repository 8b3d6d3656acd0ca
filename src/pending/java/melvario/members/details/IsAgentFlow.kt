package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

/**
 * Emits true only when the A member's role stream reports an agent.
 */
internal class IsAgentFlow(private val originalFlow: h0_2) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return originalFlow.A.collect(IsAgentCollector(collector))
    }
}
