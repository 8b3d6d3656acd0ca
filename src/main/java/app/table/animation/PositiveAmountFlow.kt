/*
 * Narrows one seat's stream to its bet amount, emitting null for an empty seat, a missing amount
 * or an amount not above zero.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveAmountFlow(
    private val source: SeatStateFlow
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Long?>
    ) : FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            // For example 0 becomes null and 25 stays 25.
            val seatAmount = value?.betAmount?.takeIf { it > 0 }
            collector.emit(seatAmount)
        }
    }
}
