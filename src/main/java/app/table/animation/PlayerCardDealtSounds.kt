/*
 * Emits a card-dealt event for each seat in each card round and waits 80 ms after every event.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<TableEvent>.playerCardDealt(
    cards: AnimationRequest.AnimateCardsDealt,
) {
    delay(80L / 3)

    // With 2 cards and seats A and B, the events go out in the order A, B, A, B.
    for (cardIndex in 0 until cards.cardQuantity) {
        for (seat in cards.seats) {
            emit(TableEvent.CardDealtToPlayer(seat))
            delay(80L)
        }
    }
}
