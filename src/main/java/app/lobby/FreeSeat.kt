/*
 * A Seat subtype for an empty seat that carries only seatIndex and reports its own TYPE_NAME.
 */
package app.lobby

class FreeSeat(seatIndex: Byte) : Seat(seatIndex) {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.FreeSeat"
    }
}
