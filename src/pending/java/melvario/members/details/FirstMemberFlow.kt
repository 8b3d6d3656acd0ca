/*
 * Turns a MelvaRioFlowSource into a stream of the first member activity by collecting it through
 * FirstMemberCollector, which also calls the view model's refreshingState for each emission.
 */
package melvario.members.details

import app.clubs2.MemberActivity
import app.flows.MelvaRioFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstMemberFlow(
    private val originalFlow: MelvaRioFlowSource,
    private val viewModel: MelvaRioMemberDetailsViewModel
) : Flow<MemberActivity?> {
    override suspend fun collect(collector: FlowCollector<MemberActivity?>) {
        // Each call to collect starts a new upstream collection with a fresh collector.
        return originalFlow.collect(FirstMemberCollector(collector,viewModel))
    }
}
