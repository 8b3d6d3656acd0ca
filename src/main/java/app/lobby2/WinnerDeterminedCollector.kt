package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each table state, whether any occupied seat has a winner set.
 */
internal class WinnerDeterminedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value must be a non-null TableState; a state with no seats makes any return false.
        downstream.emit((value as TableState).seats.any { it is OccupiedSeat && it.winner != null })
    }
}
