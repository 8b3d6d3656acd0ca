/*
 * Maps each seat to its player id, or to null when the seat is empty.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class SeatNameEmitter(private val downstream: FlowCollector<String?>) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.playerId)
    }
}
