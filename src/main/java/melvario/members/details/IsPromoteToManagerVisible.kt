package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole

/**
 * Decides if the promote to manager button should be visible or not.
 *
 * The promote button should be visible if:
 * 1. IsLoading is false.
 * 2. The logged in user is the club host.
 * 3. The selected user's role is none, host or league manager.
 */
suspend fun isPromoteToManagerVisible(
        isLoading: Boolean,
        role: ClubMemberRole,
        targetRole: ClubMemberRole,
        viewModel: MelvaRioMemberDetailsViewModel
): Boolean {
    // Here role must be HOST and the target role must be NONE, HOST or LEAGUE_MANAGER. The
    // userName check runs first and short-circuits the rest.
    return viewModel.userName != viewModel.userId &&
                    (
                            targetRole == ClubMemberRole.NONE ||
                                    targetRole == ClubMemberRole.HOST ||
                                    targetRole == ClubMemberRole.LEAGUE_MANAGER
                            ) &&
                    role == ClubMemberRole.HOST &&
                    !isLoading
}
