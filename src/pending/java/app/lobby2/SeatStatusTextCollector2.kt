/*
 * Maps each seat's status to a string resource id for its label and emits it downstream, one value
 * per seat.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SeatStatusTextCollector2(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val occupiedSeat = value as OccupiedSeat?
        downstream.emit(
            when (occupiedSeat?.getSeatStatus()) {
                SeatStatus.SITTING_OUT -> R.string.game_seat_sitting_out
                SeatStatus.AWAY -> R.string.game_seat_away
                SeatStatus.KNOCKING -> R.string.game_seat_knocking
                SeatStatus.WAITING -> R.string.game_seat_waiting
                SeatStatus.LEAVING -> R.string.game_seat_leaving
                SeatStatus.BROKE -> R.string.game_seat_broke
                else -> null
            }
        )
    }
}
