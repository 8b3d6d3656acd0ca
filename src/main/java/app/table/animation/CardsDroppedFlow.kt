/*
 * Turns each TableState from the source into the seat at one index, so every upstream state yields
 * exactly one emission downstream.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardsDroppedFlow(
    private val source: Flow<TableState>,
    private val seatIndex: Int,
) : Flow<OccupiedSeat?> {

    override suspend fun collect(collector: FlowCollector<OccupiedSeat?>) {
        source.collect(CardsDroppedMapCollector(collector, seatIndex))
    }

    class CardsDroppedMapCollector(
        private val downstream: FlowCollector<OccupiedSeat?>,
        private val seatIndex: Int,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // An index out of range or a seat that is not an OccupiedSeat both emit null rather
            // than throwing.
            downstream.emit(value.seats.getOrNull(seatIndex) as? OccupiedSeat)
        }
    }
}
