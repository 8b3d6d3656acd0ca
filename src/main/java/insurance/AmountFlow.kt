/*
 * Turns each table state into a Long? for downstream collectors. Each state passes through a
 * private collector that asks the view model's findDeadline only when the hero seat holds no
 * insurance offer.
 */
package insurance

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmountFlow(
    private val source: Flow<TableState>,
    private val vm: InsuranceViewModel,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(AmountCollector(collector, vm))
    }

    private class AmountCollector(
        private val downstream: FlowCollector<Long?>,
        private val vm: InsuranceViewModel,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val hero = value.heroSeatIndex?.let { value.seats.getOrNull(it.toInt()) as? OccupiedSeat }
            // A missing hero index, an index outside the seats list or an empty seat also leaves
            // hero null, so those states reach findDeadline too; only a hero with an offer yields
            // null.
            val res = if (hero?.insuranceOffer == null) {
                vm.findDeadline(value)
            } else {
                null
            }
            downstream.emit(res)
        }
    }
}
