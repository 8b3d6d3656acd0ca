/*
 * For each seat list, emits the list size paired with the count of OccupiedSeat entries; six seats
 * with two players give (6, 2).
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import kotlinx.coroutines.flow.FlowCollector

class SeatPairCollector(
    private val upstream: FlowCollector<Pair<Int, Int>>
) : FlowCollector<List<Seat>> {

    override suspend fun emit(seats: List<Seat>) {
        val totalSeats = seats.size
        val occupiedCount = seats.count { it is OccupiedSeat }
        upstream.emit(Pair(totalSeats, occupiedCount))
    }
}
