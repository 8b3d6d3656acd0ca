/*
 * The open base of the seat types, holding only seatIndex. Its subtypes override typeName to
 * report their own names.
 */
package app.lobby

import bridge.PokerValue
open class Seat(val seatIndex: Byte) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.Seat"
    }
}
