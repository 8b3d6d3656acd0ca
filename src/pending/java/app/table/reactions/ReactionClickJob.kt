/*
 * Sends the clicked reaction as a sticker from the signed-in user to the user given by reactionId,
 * in the repo's game. Nothing is sent when there is no current user.
 */
package app.table.reactions

import app.repo.Reaction
import app.stickers.Sticker
import app.stickers.StickerService

class ReactionClickJob(
    private val behaviour: ReactionsBehaviour,
    private val reactionId: String,
    private val reaction: Reaction
) {
    suspend fun run() {
        val user = behaviour.authService.currentUser().value ?: return

        val sticker = Sticker(reaction.url)

        StickerService.sendSticker(
            behaviour.stickersRepo.gameId,
            targetUserId = reactionId,
            senderUserId = user.id,
            sticker = sticker
        )
    }
}
