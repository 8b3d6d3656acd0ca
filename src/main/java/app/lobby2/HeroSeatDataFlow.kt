/*
 * Maps each seat value from the upstream StateFlow to its winner, so a null seat and a seat with
 * no winner both reach downstream as null.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.Winner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class HeroSeatDataFlow(val upstream: StateFlow<OccupiedSeat?>) : Flow<Winner?> {
    override suspend fun collect(collector: FlowCollector<Winner?>) {
        upstream.collect(HeroSeatDataFlowCollector(collector))
    }

    class HeroSeatDataFlowCollector(val downstream: FlowCollector<Winner?>) :
        FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            // Runs once per upstream seat value, so two different seats with the same winner both
            // pass through.
            downstream.emit(value?.winner)
        }
    }
}
