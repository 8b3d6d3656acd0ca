package io.brivalia.client.ui.jaldafen

import com.gazeborpc.gazebo.tables.poker.Card
import kotlinx.coroutines.flow.StateFlow
import jaldafen.PocketCardsState as CardsResult

/**
 * Flow that extracts card at index 5 from CardsResult, or null if there is none
 */
internal class CardIndex5Flow(
    private val source: StateFlow<CardsResult>,
) : kotlinx.coroutines.flow.Flow<Card?> {
    /**
     * Each collect call makes a new collector over the flow in B, so every collector sees every
     * CardsResult and gets one emission for each.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Card?>) {
        source.collect(CardIndex5FlowCollector(collector))
    }
}
