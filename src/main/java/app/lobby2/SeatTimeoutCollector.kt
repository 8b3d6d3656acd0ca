/*
 * Converts each seat's betAmount into optional formatted text and forwards it downstream.
 */
package app.lobby2

import app.extensions.TimeFormatter
import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

internal class SeatTimeoutCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val occupiedSeat = value as OccupiedSeat?
        val betAmount = occupiedSeat?.betAmount
        // A null seat, a null betAmount or an amount of 0 or below emits null, so only positive
        // amounts reach TimeFormatter.
        val textAndIconText = if (betAmount == null || betAmount <= 0L) {
            null
        } else {
            TimeFormatter.format(
                false,
                betAmount,
            )
        }
        downstream.emit(textAndIconText)
    }
}
