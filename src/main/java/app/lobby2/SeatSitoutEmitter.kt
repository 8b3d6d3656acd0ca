/*
 * Maps each seat to whether its status is Sitout; an empty seat compares null with Sitout and
 * emits false.
 */
package app.lobby2

import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class SeatSitoutEmitter(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.seatStatus == SeatStatus.Sitout)
    }
}
