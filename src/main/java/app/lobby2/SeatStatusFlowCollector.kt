/*
 * Forwards the seatStatus of each seat value, or null when there is no seat.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector

class SeatStatusFlowCollector(val downstream: FlowCollector<SeatStatus?>) :
    FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.seatStatus)
    }
}
