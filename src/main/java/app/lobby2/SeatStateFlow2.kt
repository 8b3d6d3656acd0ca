/*
 * Narrows a repository's seat flow to occupied seats by wrapping each downstream collector in
 * SeatStateEmitter.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeatStateFlow2(
    private val upstream: SeatStateRepository
) : Flow<OccupiedSeat?> {

    override suspend fun collect(collector: FlowCollector<OccupiedSeat?>) {
        upstream.collect(SeatStateEmitter(collector))
    }

    class SeatStateEmitter(
        private val downstream: FlowCollector<OccupiedSeat?>
    ) : FlowCollector<Seat?> {
        override suspend fun emit(value: Seat?) {
            // Any value that is not an OccupiedSeat, null included, is sent on as null, so each
            // upstream value gives exactly one emission.
            downstream.emit(value as? OccupiedSeat)
        }
    }
}
