package app.table.flow

import app.poker.model.OccupiedSeat

/**
 * Maps a seat to its winner's combination, or an empty list when there is none.
 */
object SeatListSelector : Function1<OccupiedSeat, List<Any?>> {
    override fun invoke(seat: OccupiedSeat): List<Any?> {
        // A seat with no winner yields an empty list, never null.
        return seat.winner?.combination ?: emptyList()
    }
}
