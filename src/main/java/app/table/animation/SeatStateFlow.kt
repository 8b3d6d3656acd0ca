/*
 * Projects a stream of table states onto one seat, emitting once for every table state.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeatStateFlow(
    private val source: Flow<TableState>,
    private val seatIndex: Int
) : Flow<OccupiedSeat?> {
    override suspend fun collect(collector: FlowCollector<OccupiedSeat?>) {
        source.collect(Collector(collector, seatIndex))
    }

    private class Collector(
        private val collector: FlowCollector<OccupiedSeat?>,
        private val seatIndex: Int
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // An out-of-range index or an unoccupied seat both emit null, so downstream sees the
            // seat become empty instead of missing a state.
            val seat = value.seats.getOrNull(seatIndex) as? OccupiedSeat
            collector.emit(seat)
        }
    }
}
