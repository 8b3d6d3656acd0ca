/*
 * Maps an occupied seat to a SeatIndex built from its own seat index.
 */
package app.table.animation

import app.poker.model.OccupiedSeat

private object SeatIndexMapper : (OccupiedSeat) -> SeatIndex {
    override fun invoke(seat: OccupiedSeat): SeatIndex {
        return seat.seatIndex.toSeatIndex()
    }
}
