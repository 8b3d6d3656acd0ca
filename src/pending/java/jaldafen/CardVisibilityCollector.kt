package jaldafen

import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector

class CardVisibilityCollector(
    val collector: FlowCollector<ViewVisibility>,
    val tableIndex: Int,
) : FlowCollector<TableState> {

    override suspend fun emit(state: TableState) {
        // A table index at or past the card count hides the card, so a zero count hides every
        // index.
        val visibility = if (tableIndex < state.cardCount) {
            ViewVisibility.VISIBLE
        } else {
            ViewVisibility.GONE
        }
        collector.emit(visibility)
    }
}
