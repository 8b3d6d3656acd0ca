package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import Ba.z_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the hero's seat by reading [TableState.heroSeatIndex] and picking
 * the matching element from [TableState.seats] when it is an occupied seat.
 */
class HeroSeatFlow(private val tableFlow: Flow<TableState>) : Flow<OccupiedSeat?> {
    /**
     * Nothing is emitted until tableFlow emits, and there is one emission per TableState.
     */
    override suspend fun collect(collector: FlowCollector<OccupiedSeat?>) {
        tableFlow.collect(HeroSeatLookupCollector(collector))
    }

    // Finds hero's occupied seat by heroSeatIndex
    class HeroSeatLookupCollector(
        private val downstream: FlowCollector<OccupiedSeat?>
    ) : FlowCollector<TableState> {

        override suspend fun emit(value: TableState) {
            // Null is emitted when there is no hero index or when the seat found is not an
            // OccupiedSeat, such as an empty seat.
            val seat = value.heroSeatIndex
                ?.let { idx -> z_2.P(idx.toInt(), value.seats) as? OccupiedSeat }
            downstream.emit(seat)
        }
    }
}
