/*
 * Maps a flow of occupied seats to each seat's player id, emitting null for a null seat; every
 * collect call starts a fresh collection of the source.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeatNameFlow3(
    private val source: Flow<OccupiedSeat?>,
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SeatNameFlowCollector(collector))
    }

    private class SeatNameFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            collector.emit(value?.playerId)
        }
    }
}
