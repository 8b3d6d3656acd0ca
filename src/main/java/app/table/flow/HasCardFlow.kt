/*
 * Forwards, for each TableState, whether the hero's seat holds an insurance offer.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class HasCardFlow(
    private val source: FlowCollector<Boolean>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // A null hero index, an out-of-range index or an unoccupied seat gives null, so false is
        // emitted.
        val heroSeat = value.heroSeatIndex?.let { value.seats.getOrNull(it.toInt()) as? OccupiedSeat }
        source.emit(heroSeat?.insuranceOffer != null)
    }
}
