package app.melvario.memberdetails

import auth.Account
import io.brivalia.client.repo.ClubMemberRole

internal class KickButtonVisibility(
    private val viewModel: GameMemberDetailsDialogViewModel,
) {
    operator fun invoke(
        membership: Account?,
        isActive: Boolean,
        memberRole: ClubMemberRole?,
    ): Boolean {
        // Visible only to a HOST viewer who is not the member, for an inactive member who is not
        // the club host.
        return membership?.id != viewModel.memberId &&
            memberRole == ClubMemberRole.HOST &&
            !isActive &&
            viewModel.memberId != viewModel.hostId
    }
}
