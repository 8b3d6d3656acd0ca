/*
 * Maps each role to true unless it is AGENT or the view model's tableId is null, so a null role
 * can still yield true.
 */
package app.melvario.memberdetails

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.FlowCollector

class MemberRoleFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: GameMemberDetailsViewModel,
) : FlowCollector<ClubMemberRole?> {

    override suspend fun emit(value: ClubMemberRole?) {
        val isParticipant = value != ClubMemberRole.AGENT && viewModel.tableId != null

        downstream.emit(isParticipant)
    }

}
