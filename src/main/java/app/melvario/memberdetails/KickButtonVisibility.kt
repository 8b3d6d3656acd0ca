/*
 * The kick button shows only when the given user is not the viewed member, memberRole is HOST,
 * isActive is false, and the member is not the current host.
 */
package app.melvario.memberdetails

import auth.User
import io.brivalia.client.repo.ClubMemberRole

internal class KickButtonVisibility(
    private val viewModel: GameMemberDetailsViewModel,
) {
    operator fun invoke(
        membership: User?,
        isActive: Boolean,
        memberRole: ClubMemberRole?,
    ): Boolean {
        // A null membership passes the first check unless memberId is itself null.
        return membership?.id != viewModel.memberId &&
            memberRole == ClubMemberRole.HOST &&
            !isActive &&
            viewModel.memberId != viewModel.hostId.value
    }
}
