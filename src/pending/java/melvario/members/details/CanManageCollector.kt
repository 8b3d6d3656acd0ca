/*
 * Decides, for each role emission, whether management is allowed, for CanManageFlow.
 */
package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.FlowCollector

internal class CanManageCollector(private val collector: FlowCollector<Boolean>,
                                 private val viewModel: MelvaRioMemberDetailsViewModel) : FlowCollector<ClubMemberRole> {
    override suspend fun emit(value: ClubMemberRole) {
        // This is true only for a non-AGENT role while memberName is non-null, and memberName is
        // reread on every emission; an AGENT role always gives false.
        collector.emit(value != ClubMemberRole.AGENT && viewModel.memberName != null)
    }
}
