/*
 * The promote-to-agent action shows only when userName differs from memberId, the member is not
 * already AGENT, viewerRole is HOST and isPending is false.
 */
package app.melvario.memberdetails

import io.brivalia.client.repo.ClubMemberRole

internal class PromoteToAgentVisibility(
    private val viewModel: GameMemberDetailsViewModel,
) {
    operator fun invoke(
        isPending: Boolean,
        viewerRole: ClubMemberRole?,
        memberRole: ClubMemberRole?,
    ): Boolean {
        return viewModel.userName != viewModel.memberId &&
            memberRole != ClubMemberRole.AGENT &&
            viewerRole == ClubMemberRole.HOST &&
            !isPending
    }
}
