package app.melvario.memberdetails

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class MemberRoleFilterFlow(
    private val source: h0_2,
    private val viewModel: GameMemberDetailsDialogViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Same rule as MemberRoleFilterCollector: null role passes, AGENT never does, and no table
        // id always yields false.
        val upstream = FlowCollector<ClubMemberRole?> { value ->
            val isParticipant =
                value != ClubMemberRole.AGENT && viewModel.tableId != null

            collector.emit(isParticipant)
        }

        // Only the A flow of the source is collected; each role emitted maps to exactly one
        // Boolean.
        source.A.collect(upstream)
    }

}
