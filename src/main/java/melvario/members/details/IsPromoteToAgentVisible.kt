package melvario.members.details

import app.clubs2.ClubInfo
import io.brivalia.client.repo.ClubMemberRole

/**
 * Decides if the promote to agent button should be visible or not.
 *
 * The promote button should be visible if:
 * 1. IsLoading is false.
 * 2. The logged in user is a club host or manager.
 * 3. The selected user is not an agent, manager or league manager of any kind.
 * 4. The selected user is not the club's owner.
 */
suspend fun isPromoteToAgentVisible(
        isLoading: Boolean,
        role: ClubMemberRole,
        targetRole: ClubMemberRole,
        clubInfo: ClubInfo,
        viewModel: MelvaRioMemberDetailsViewModel
): Boolean {
    // The first check compares the view model's userName with userId. All terms are combined with
    // AND, so loading or any excluded target role hides the button.
    return viewModel.userName != viewModel.userId &&
                targetRole != ClubMemberRole.AGENT &&
                (role == ClubMemberRole.HOST || role == ClubMemberRole.MANAGER) &&
                targetRole != ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER &&
                targetRole != ClubMemberRole.MANAGER &&
                targetRole != ClubMemberRole.LEAGUE_MANAGER &&
                !isLoading &&
                viewModel.userId != clubInfo.ownerId
}
