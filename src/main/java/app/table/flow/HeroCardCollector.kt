/*
 * Forwards the card at a fixed index of each list. A list too short for the index, or a negative
 * index, emits null.
 */
package app.table.flow

import app.poker.model.PocketCard
import kotlinx.coroutines.flow.FlowCollector

class HeroCardCollector(
    private val upstream: FlowCollector<PocketCard?>,
    private val index: Int
) : FlowCollector<List<PocketCard>> {

    override suspend fun emit(cards: List<PocketCard>) {
        val card = cards.getOrNull(index)
        upstream.emit(card)
    }
}
