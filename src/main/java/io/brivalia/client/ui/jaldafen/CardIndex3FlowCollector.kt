/*
 * Receives each cards state from CardIndex3Flow and emits its fourth card downstream, one value
 * per upstream emission.
 */
package io.brivalia.client.ui.jaldafen

import com.gazeborpc.gazebo.tables.poker.Card
import jaldafen.PocketCardsState as CardsResult

/**
 * Collector for extracting card at index 3
 */
internal class CardIndex3FlowCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Card?>,
) : kotlinx.coroutines.flow.FlowCollector<CardsResult> {
    override suspend fun emit(value: CardsResult) {
        // getOrNull gives null for lists of three or fewer cards.
        downstream.emit((value.cards as List<Card?>).getOrNull(3))
    }
}
