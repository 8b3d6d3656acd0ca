/*
 * Reduces the seat stream to one Boolean, which is true only when a seat exists and at least one
 * pocket card slot holds a non-null card.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class HeroSeatHasItemsFlow(val upstream: StateFlow<OccupiedSeat?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HeroSeatHasItemsFlowCollector(collector))
    }

    class HeroSeatHasItemsFlowCollector(val downstream: FlowCollector<Boolean>) :
        FlowCollector<OccupiedSeat?> {
        override suspend fun emit(value: OccupiedSeat?) {
            downstream.emit(
                value?.pocketCards?.cards?.any { it.card != null } == true
            )
        }
    }
}
