/*
 * Turns each TableState from the source into one Boolean through isSeatEnabled, emitting one value
 * per upstream state.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeatEnabledFlow(
    private val source: Flow<TableState>,
    private val resolver: TableViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value: TableState ->
            collector.emit(
                isSeatEnabled(value)
            )
        }
    }

    /**
     * The result is false without a hand, when the button index has no seat, or when the button
     * sits at heroSeatIndex; otherwise it is true.
     */
    private fun isSeatEnabled(value: TableState): Boolean {
        val hand = value.hand ?: return false
        val dealerButtonPosition = hand.dealerButtonSeatIndex
        // getOrNull returns null for an index outside the list, so a button index of 9 with 9
        // seats returns false.
        val dealerSeat = value.seats.getOrNull(dealerButtonPosition.toInt()) ?: return false

        if (value.heroSeatIndex != null && dealerButtonPosition == value.heroSeatIndex) {
            return false
        }

        // An occupied seat at the button with at least one non-null card returns false; a seat
        // that is not OccupiedSeat falls through to true.
        if (dealerSeat is OccupiedSeat) {
            val cards = dealerSeat.pocketCards?.cards
            if (
                cards?.isNotEmpty() == true &&
                cards.any {
                it.card != null
                }
            ){
                return false
                }

        }
        return true
    }
}
