package app.table.flow

import app.poker.model.OccupiedSeat

class HeroNameResolver(
    private val seatInfo: OccupiedSeat?,
    private val nameSource: HeroSeatViewModel.CurrentUserProfile,
    private val viewModel: HeroSeatViewModel,
) {
    /**
     * A non-blank seat name wins; otherwise the profile name is used only for the user's own seat.
     */
    fun resolve(): String? {
        val seatName = viewModel.nullIfBlank(seatInfo?.displayName)
        if (seatName != null) return seatName
        val profileName = viewModel.nullIfBlank(nameSource.displayName)
        // Without seat info there is no seat to match the profile against, so no name.
        if (seatInfo == null) return null
        val userId = nameSource.userId
        // The profile name is only used when the seat belongs to the current user.
        if (userId == null || seatInfo.playerId != userId) return null
        return profileName
    }
}
