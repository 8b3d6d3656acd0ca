/*
 * Reads the folded flag of each seat emitted by a CardsDroppedFlow and forwards that flag as a
 * Boolean.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardsFoldedNotNullFlow(
    private val source: CardsDroppedFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CardsFoldedNotNullCollector(collector))
    }

    class CardsFoldedNotNullCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<OccupiedSeat?> {

        override suspend fun emit(seat: OccupiedSeat?) {
            // A null at any step emits nothing, while known true and false flags both pass
            // through.
            seat?.pocketCards?.areCardsFolded?.let { downstream.emit(it) }
        }
    }

}
