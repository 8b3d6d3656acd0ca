/*
 * Picks an insurance label for the seat at seatIndex from each table state: the player label when
 * that seat has an offer, the opponent label when another seat has one and this seat shows cards,
 * and null otherwise.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector

class SeatStatusTextCollector(
    val downstream: FlowCollector<String?>,
    val context: SeatViewModel,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val seats = value.seats
        // An out-of-range index or unoccupied seat emits null, which clears the label.
        val text = when (val heroSeat = seats.getOrNull(context.seatIndex) as? OccupiedSeat) {
            null -> null
            else -> when {
                heroSeat.insuranceOffer != null -> context.resourceProvider.getString(
                    R.string.insurance_offer_player_label,
                )
                // Example: an opponent with an offer plus this seat at CardsShown with no offer
                // gives the opponent label; an offer on this seat would take the first branch
                // instead.
                seats.any { it is OccupiedSeat && it.insuranceOffer != null } &&
                    (seats.getOrNull(context.seatIndex) as? OccupiedSeat)?.seatStatus ==
                    SeatStatus.CardsShown -> context.resourceProvider.getString(
                    R.string.insurance_decision_opponent_label,
                )
                else -> null
            }
        }
        downstream.emit(text)
    }
}
