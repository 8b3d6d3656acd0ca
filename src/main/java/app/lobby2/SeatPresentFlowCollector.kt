/*
 * For each table state, reports whether the seat at the view model's seatIndex is occupied and has
 * an insurance offer.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class SeatPresentFlowCollector(
    val downstream: FlowCollector<Boolean>,
    val context: SeatViewModel,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // An out-of-range index and an unoccupied seat both become null here, so both emit false.
        val seat = value.seats.getOrNull(context.seatIndex) as? OccupiedSeat
        downstream.emit(seat?.insuranceOffer != null)
    }
}
