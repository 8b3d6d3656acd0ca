/*
 * Turns each table state into the list of its occupied seats that carry a non-null winner, and
 * emits that list downstream as Any?.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class FilteredSeatCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val filteredSeats = value.seats
            .filter { seat ->
                // Keep occupied seats that have a winner
                val winner = (seat as? OccupiedSeat)?.winner ?: return@filter false
                // Reaching this line means the seat was an OccupiedSeat and its winner was
                // non-null.
                true
            }
        
        downstream.emit(filteredSeats)
    }
}
