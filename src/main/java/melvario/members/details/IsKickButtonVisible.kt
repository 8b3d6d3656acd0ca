package melvario.members.details

import auth.User
import app.clubs2.ClubInfo
import io.brivalia.client.repo.ClubMemberRole

/**
 * Decides if the kick button should be visible or not.
 *
 * The kick button should be visible if:
 * 1. The viewed member is not the logged in user.
 * 2. The logged in user is a club host or manager.
 * 3. We're not currently loading anything.
 * 4. The viewed member id matches neither memberName nor the club's owner id.
 */
suspend fun isKickButtonVisible(
        user: User?,
        isLoading: Boolean,
        role: ClubMemberRole,
        clubInfo: ClubInfo,
        viewModel: MelvaRioMemberDetailsViewModel
): Boolean {
    // Every condition must hold. A null logged-in user gives a null id, which passes the first
    // check whenever viewModel.userId is not null.
    return user?.id != viewModel.userId &&
                (role == ClubMemberRole.HOST || role == ClubMemberRole.MANAGER) &&
                !isLoading && viewModel.userId != viewModel.userName &&
                viewModel.userId != clubInfo.ownerId
}
