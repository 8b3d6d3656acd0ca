package app.poker

import app.poker.model.Seat

/**
 * A seat held for a player; like a free seat it carries only the seat index.
 */
open class ReservedSeat(seatIndex: Byte) : Seat(seatIndex) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME: String = "Gazebo.Tables.Poker.ReservedSeat"
    }
}
