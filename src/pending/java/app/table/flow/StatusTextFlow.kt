/*
 * Turns a TableState stream into hero-seat status text. Each collect wraps the downstream
 * collector in a private collector that emits one string or null per state, read through the view
 * model's resource provider.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusTextFlow(
    private val source: Flow<TableState>,
    private val resources: HeroSeatViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(StatusTextCollector(collector, resources))
    }

    private class StatusTextCollector(
        private val downstream: FlowCollector<String?>,
        private val resources: HeroSeatViewModel
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val heroSeat = value.heroSeatIndex?.let { value.seats.getOrNull(it.toInt()) as? OccupiedSeat }

            // The hero's own offer wins. Otherwise, if any occupied seat has an offer and the
            // hero's cards are shown, spectator text is emitted. A missing or unoccupied hero seat
            // gives null.
            downstream.emit(
                if (heroSeat == null)
                    null
                else if (heroSeat.insuranceOffer != null)
                    resources.resourceProvider.getString(R.string.insurance_question)
                else if (value.seats.any { (it as? OccupiedSeat)?.insuranceOffer != null } && heroSeat.status == SeatStatus.CardsShown)
                    resources.resourceProvider.getString(R.string.spectator_insurance)
                else null
            )
        }
    }
}
