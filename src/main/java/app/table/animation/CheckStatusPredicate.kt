/*
 * Predicate that holds for an occupied seat whose status is Check.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import com.gazeborpc.gazebo.tables.poker.SeatStatus

private object CheckStatusPredicate : (OccupiedSeat) -> Boolean {
    override fun invoke(seat: OccupiedSeat): Boolean {
        return seat.seatStatus == SeatStatus.Check
    }
}
