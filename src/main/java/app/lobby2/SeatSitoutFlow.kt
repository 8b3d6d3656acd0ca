/*
 * Turns a seat state flow into a sit-out flag flow through SeatSitoutEmitter; like any StateFlow
 * collection, it runs until cancelled.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.poker.model.OccupiedSeat

class SeatSitoutFlow(private val upstream: StateFlow<OccupiedSeat?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SeatSitoutEmitter(collector))
    }
}
