/*
 * Converts each pocket-cards state into one card slot's visibility and passes it downstream.
 */
package jaldafen

import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector

class CardVisibilityCollector(
    val collector: FlowCollector<ViewVisibility>,
    val tableIndex: Int,
) : FlowCollector<PocketCardsState> {

    override suspend fun emit(state: PocketCardsState) {
        // With gameCardCount 2, indices 0 and 1 show and index 2 is GONE.
        val visibility = if (tableIndex < state.gameCardCount) {
            ViewVisibility.VISIBLE
        } else {
            ViewVisibility.GONE
        }
        collector.emit(visibility)
    }
}
