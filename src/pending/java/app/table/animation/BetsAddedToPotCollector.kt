/*
 * Detects when bets are swept into the pot and reports which seats put money in. For each table
 * state the Collector lists seats with a positive bet and seats that moved money on the current
 * street. It keeps the last bet list in the shared previousBets reference, which every state
 * overwrites, and it emits once on the change from some bets, or no earlier state, to none.
 * Passing one reference to two streams would mix their history.
 */
package app.table.animation

import app.poker.model.AllIn
import app.poker.model.Bet
import app.poker.model.BlindPosted
import app.poker.model.CallEvent
import app.poker.model.OccupiedSeat
import app.poker.model.PostAmountAction
import app.poker.model.StreetStartedEvent
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class BetsAddedToPotCollector(
    private val tableStates: Flow<TableState>,
    private val animation: TableViewModel,
    private val previousBets: Ref.ObjectRef<List<SeatIndex>?>,
    private val output: FlowCollector<List<SeatIndex>>
) {
    suspend fun collect() {
        tableStates.collect(Collector(animation, previousBets, output))
    }

    private class Collector(
        private val animation: TableViewModel,
        private val previousBets: Ref.ObjectRef<List<SeatIndex>?>,
        private val output: FlowCollector<List<SeatIndex>>
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val currentBets = value.seats
                .filterIsInstance<OccupiedSeat>()
                .filter { (it.betAmount ?: 0L) > 0L }
                .map { it.seatIndex.toSeatIndex() }

            val postings = value.hand?.events?.let { events ->
                val streetStart = events.indexOfLast { it is StreetStartedEvent }
                val streetFirst = events.indexOfFirst { it is StreetStartedEvent }
                // With a single street start (or none) the whole hand is taken into account.
                val streetTokenIndex = if (streetStart == streetFirst) 0 else streetStart
                // With street starts at events 3 and 9 reading begins at 9; with only one at 3 it
                // begins at 0, so blinds before the first street count.
                events
                    .subList(streetTokenIndex, events.size)
                    .map {
                        // Only money-moving events name a seat; all others map to null and are
                        // dropped, and distinct keeps first-occurrence order.
                        when (it) {
                            is Bet -> it.seatIndex
                            is CallEvent -> it.seatIndex
                            is PostAmountAction -> it.seatIndex
                            is AllIn -> it.seatIndex
                            is BlindPosted -> it.seatIndex
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .map { it.toSeatIndex() }
                    .distinct()
            }

            // The old list is read before being replaced, so the check below compares against the
            // state just before this one.
            val lastBets = previousBets.element
            previousBets.element = currentBets

            // Fires only on the edge into no bets: [1, 3] then [] emits, [] then [] does not, and
            // a first state with no bets emits because lastBets is null.
            if (currentBets.isEmpty() && (lastBets == null || lastBets.isNotEmpty())) {
                // Postings is null when the state has no hand, and an empty list is never emitted.
                if (postings?.isNotEmpty() == true) {
                    output.emit(postings)
                }
            }
        }
    }
}
