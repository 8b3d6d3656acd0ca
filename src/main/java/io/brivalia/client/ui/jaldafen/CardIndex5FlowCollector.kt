/*
 * Receives each cards state from CardIndex5Flow and emits its sixth card downstream, one value per
 * upstream emission.
 */
package io.brivalia.client.ui.jaldafen

import com.gazeborpc.gazebo.tables.poker.Card
import jaldafen.PocketCardsState as CardsResult

/**
 * Collector for extracting card at index 5
 */
internal class CardIndex5FlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Card?>,
) : kotlinx.coroutines.flow.FlowCollector<CardsResult> {
    override suspend fun emit(value: CardsResult) {
        // A list of five cards, indices 0 to 4, yields null.
        downstream.emit((value.cards as List<Card?>).getOrNull(5))
    }
}
