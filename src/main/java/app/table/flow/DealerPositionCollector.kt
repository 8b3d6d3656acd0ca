/*
 * Turns each table state into the dealer button's seat index, shifted back by offset and wrapped
 * into the seat range, or into null when the state has no hand.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class DealerPositionCollector(
    private val upstream: FlowCollector<Int?>,
    private val offset: Int
) : FlowCollector<TableState> {

    override suspend fun emit(state: TableState) {
        val hand = state.hand
        val dealerIndex: Int? = if (hand != null) {
            val button = hand.dealerButtonSeatIndex
            val size = state.seats.size
            // Kotlin's % keeps the sign: a button of 1, an offset of 3 and 6 seats give -2, which
            // the next line turns into 4. Zero seats give 0.
            val raw = if (size != 0) (button - offset) % size else 0
            if (raw < 0) raw + size else raw
        } else null

        upstream.emit(dealerIndex)
    }
}
