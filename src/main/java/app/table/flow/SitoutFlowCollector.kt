/*
 * Converts each seat update into whether that seat is sitting out, emitting false for a null seat
 * or any other status.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector

class SitoutFlowCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        val isSitout = value?.seatStatus == SeatStatus.Sitout
        upstream.emit(isSitout)
    }
}
