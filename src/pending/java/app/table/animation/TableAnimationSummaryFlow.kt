/*
 * Turns each hand-and-seats pair from the source into an AnimateCardsDealt request. The request
 * holds the indices of seats holding pocket cards and the card count of the first occupied seat.
 */
package app.table.animation

import app.poker.model.Hand
import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.e_2

class TableAnimationSummaryFlow(
    private val source: e_2<Pair<Hand, List<Seat>>>
) : Flow<AnimationRequest.AnimateCardsDealt> {
    override suspend fun collect(collector: FlowCollector<AnimationRequest.AnimateCardsDealt>) {
        source.collect(TableAnimationSummaryCollector(collector))
    }

    private class TableAnimationSummaryCollector(
        private val upstream: FlowCollector<AnimationRequest.AnimateCardsDealt>,
    ) : FlowCollector<Pair<Hand, List<Seat>>> {
        override suspend fun emit(value: Pair<Hand, List<Seat>>) {
            val seats = value.second
            // Indices of seats holding pocket cards, plus the card count of the first occupied seat
            val occupiedSeatsWithIndex = seats.withIndex().filter {
                (it.value as? OccupiedSeat)?.pocketCards != null
            }
            // first() throws NoSuchElementException when no seat is an OccupiedSeat, so each
            // emitted pair needs at least one occupied seat.
            val occupiedSeats = seats.filterIsInstance<OccupiedSeat>()
            // Example: seats [empty, occupied with 2 cards, occupied without pocket cards] give
            // seatIndices {1} and cardQty 2. If the first occupied seat has no pocket cards,
            // cardQty is 0.
            upstream.emit(
                AnimationRequest.AnimateCardsDealt(
                    seatIndices = occupiedSeatsWithIndex.map { it.index }.toSet(),
                    cardQty = occupiedSeats.first().pocketCards?.cards?.size ?: 0
                )
            )
        }
    }
}
