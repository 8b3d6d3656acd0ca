/*
 * A PokerValue wrapping a single Byte seatIndex, identified by TYPE_NAME.
 */
package app.poker.model

import bridge.PokerValue
open class Seat(
    val seatIndex: Byte,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Seat"
    }
}
