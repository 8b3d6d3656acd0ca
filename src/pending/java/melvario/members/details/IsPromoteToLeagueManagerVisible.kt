package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole
import gazebo.leagues.League

/**
 * Decides if the promote to league manager button should be visible or not,
 * and publishes the first league's id.
 *
 * The promote button should be visible if:
 * 1. IsLoading is false.
 * 2. The selected user's role is none, host or manager.
 * 3. The first league is owned by this club.
 * 4. The logged in user is the club host.
 */
suspend fun isPromoteToLeagueManagerVisible(
        isLoading: Boolean,
        role: ClubMemberRole,
        leagues: List<League>?,
        targetRole: ClubMemberRole,
        viewModel: MelvaRioMemberDetailsViewModel
): Boolean {

    // Only the first league is considered. A null or empty list gives null here, which clears
    // walletIdState and fails the owner check.
    val leagueIdState = leagues?.getOrNull(0)

    val leagueId = leagueIdState?.getLeagueId()
    // This is set on every call, even when the button ends up hidden.
    viewModel.walletIdState.value = leagueId

    // Here targetRole must be HOST and role must be NONE, HOST or MANAGER.
    return viewModel.userName != viewModel.userId &&
            (
                    role == ClubMemberRole.NONE ||
                            role == ClubMemberRole.HOST ||
                            role == ClubMemberRole.MANAGER
                    ) &&
            leagueIdState?.getOwnerClubId() == viewModel.clubId &&
            targetRole == ClubMemberRole.HOST &&
            !isLoading
}
