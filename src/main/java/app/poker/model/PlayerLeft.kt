package app.poker.model

/**
 * Event that represents a truth that player left a game.
 */
open class PlayerLeft(happenedAtMs: Long, val seatIndex: Byte, val playerId: String) :
        GameEvent(happenedAtMs) {
    companion object {
        /**
         * Wire type name matched when decoding the leave event.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.PlayerLeft"
    }


    override fun typeName(): String = TYPE_NAME
}
