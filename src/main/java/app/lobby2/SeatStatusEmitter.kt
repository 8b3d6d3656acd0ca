/*
 * Forwards each seat's status downstream, and passes null through when the seat is empty.
 */
package app.lobby2

import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class SeatStatusEmitter(private val downstream: FlowCollector<SeatStatus?>) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.seatStatus)
    }
}
