package app.poker.model

/**
 * A free seat at a poker table ("Gazebo.Tables.Poker.FreeSeat"), the seat a player may ask for; it
 * carries only the seat index. The seat click and the seat flag flow use it.
 */
open class TableMessageAwaiting(seatIndex: Byte) : Seat(seatIndex) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME: String = "Gazebo.Tables.Poker.FreeSeat"
    }
}
