/*
 * Maps each table state to the pocket cards at the selector's seat index. It emits null for the
 * hero's own seat, for an index outside the seat list and for a seat that is not occupied.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.PocketCards
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class SeatMappingCollector(
        private val upstream: FlowCollector<PocketCards?>,
        private val selector: SeatViewModel) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        upstream.emit(
                (if (value.heroSeatIndex == null || selector.seatIndex != value.heroSeatIndex.toInt()) {
                    value.seats.getOrNull(selector.seatIndex.toInt()) as? OccupiedSeat
                } else {
                    null
                })?.pocketCards)
    }
}
