/*
 * Turns sticker events into reaction animations. run collects the state flow with a
 * ReactionCollector, which posts a timed reaction for the sender's index only when the sticker's
 * URI matches the url of a known reaction type. Collecting a StateFlow never completes, so run
 * suspends until its coroutine is cancelled.
 */
package app.table.reactions

import app.poker.ui.Event
import app.repo.Reaction
import app.stickers.StickerEvent
import app.table.animation.TimedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ObserveReactionsJob(
        private val flow: StateFlow<StickerEvent>,
        private val viewModel: ReactionsBehaviour
) {

    class ReactionCollector(private val viewModel: ReactionsBehaviour) : FlowCollector<StickerEvent> {
        override suspend fun emit(value: StickerEvent) {
            val index = viewModel.findReactionValue(value.senderUserId)
                ?: return

            if (viewModel.reactionsByType.isEmpty()) return
            // Stickers that match no reaction url are dropped, so nothing is animated for them.
            if (viewModel.reactionsByType.values.none { it.url == value.sticker.stickerUri }) return

            viewModel.animation.messageSource.setValue(
                    Event(TimedValue(index, Reaction(value.sticker.stickerUri)))
            )
        }
    }

    suspend fun run() {
        flow.collect(ReactionCollector(viewModel))
    }

}
