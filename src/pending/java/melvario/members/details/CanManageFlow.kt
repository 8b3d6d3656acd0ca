/*
 * Exposes a Boolean stream by collecting originalFlow.A through CanManageCollector, with the view
 * model supplying the memberName that the collector checks.
 */
package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

internal class CanManageFlow(
    private val originalFlow: h0_2,
    private val viewModel:MelvaRioMemberDetailsViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return originalFlow.A.collect(CanManageCollector(collector,viewModel))
    }
}
