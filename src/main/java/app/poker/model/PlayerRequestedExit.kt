package app.poker.model

/**
 * Event descriptor for player requested exit from table.
 */
open class PlayerRequestedExit(happenedAtMs: Long, val seatIndex: Byte, val playerId: String) :
        GameEvent(happenedAtMs) {
    companion object {
        /**
         * Wire type name matched when decoding the exit request event.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.PlayerRequestedExit"
    }


    override fun typeName(): String = TYPE_NAME
}
