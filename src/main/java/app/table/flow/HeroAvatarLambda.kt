/*
 * Resolves a seat's avatar: when the seat's playerId equals a non-null profile userId, the profile
 * avatar is tried through nullIfBlank. If that yields null, it falls back to nullIfBlank of the
 * seat's own avatar.
 */
package app.table.flow

import app.poker.model.OccupiedSeat

class HeroAvatarLambda(
    private val viewModel: HeroSeatViewModel,
) {

    suspend fun invoke(
        player: OccupiedSeat?,
        avatarInfo: HeroSeatViewModel.CurrentUserProfile,
    ): String? {
        val isMe = player != null &&
            avatarInfo.userId != null &&
            player.playerId == avatarInfo.userId
        val avatarUrl = if (isMe) {
            viewModel.nullIfBlank(avatarInfo.avatar)
        } else {
            null
        } ?: viewModel.nullIfBlank(player?.avatar)
        return avatarUrl
    }
}
