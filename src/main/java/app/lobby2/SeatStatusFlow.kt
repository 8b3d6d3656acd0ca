/*
 * Exposes a seat state flow as a flow of seat statuses through SeatStatusEmitter; collecting a
 * StateFlow never completes on its own, only by cancellation.
 */
package app.lobby2

import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.poker.model.OccupiedSeat

class SeatStatusFlow(private val upstream: StateFlow<OccupiedSeat?>) : Flow<SeatStatus?> {
    override suspend fun collect(collector: FlowCollector<SeatStatus?>) {
        upstream.collect(SeatStatusEmitter(collector))
    }
}
