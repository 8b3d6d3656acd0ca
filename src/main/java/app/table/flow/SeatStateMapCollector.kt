/*
 * Maps each occupied seat to its winner and forwards null when the seat itself is null.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.Winner
import kotlinx.coroutines.flow.FlowCollector

class SeatStateMapCollector(private val collector: FlowCollector<Winner?>) :
    FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        collector.emit(value?.winner)
    }
}
