/*
 * Exposes a seat state flow as a flow of player ids by routing each upstream value through
 * SeatNameEmitter when collected.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.poker.model.OccupiedSeat

class SeatNameFlow(private val upstream: StateFlow<OccupiedSeat?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SeatNameEmitter(collector))
    }
}
