/*
 * Maps each table state to its hand card count from PokerCardUtils and emits that number
 * downstream.
 */
package app.lobby2

import app.poker.model.TableState
import io.brivalia.client.ui.util.PokerCardUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SeatCountFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(PokerCardUtils.getHandCardCount(value))
    }
}
