/*
 * Maps each table state to the hero seat's insuranceOffer and pushes it straight to the downstream
 * collector. A missing hero index, an out-of-range index or an empty seat each emits null.
 */
package insurance

import poker.insurance.InsuranceOffer
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class StreetInfoMapper(
    private val downstream: FlowCollector<InsuranceOffer?>,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val offer = value.let { state ->
            val idx = state.heroSeatIndex ?: return@let null
            val hero = state.seats.getOrNull(idx.toInt()) as? OccupiedSeat ?: return@let null
            hero.insuranceOffer
        }
        downstream.emit(offer)
    }
}
