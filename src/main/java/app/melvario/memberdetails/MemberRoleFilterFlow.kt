/*
 * Maps a shared flow of roles to Booleans by the same rule as MemberRoleFilterCollector: true only
 * when the role is not AGENT and the view model has a tableId.
 */
package app.melvario.memberdetails

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MemberRoleFilterFlow(
    private val source: SharedFlow<ClubMemberRole?>,
    private val viewModel: GameMemberDetailsViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // tableId is read again on every emission, not once at collection.
        val upstream = FlowCollector<ClubMemberRole?> { value ->
            val isParticipant =
                value != ClubMemberRole.AGENT && viewModel.tableId != null

            collector.emit(isParticipant)
        }

        // Each role emitted maps to exactly one Boolean.
        source.collect(upstream)
    }

}
