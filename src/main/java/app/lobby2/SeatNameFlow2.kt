/*
 * Maps each seat value from the upstream StateFlow to its playerId and forwards null when no seat
 * is present.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SeatNameFlow2(val upstream: StateFlow<OccupiedSeat?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call wraps its own collector, so every subscriber gets a separate adapter
        // over the shared StateFlow.
        upstream.collect(SeatNameFlowCollector(collector))
    }

    class SeatNameFlowCollector(val downstream: FlowCollector<String?>) :
        FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            downstream.emit(value?.playerId)
        }
    }
}
