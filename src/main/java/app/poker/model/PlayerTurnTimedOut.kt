package app.poker.model

/**
 * Represents a player's turn timing out.
 * This event is triggered when a player fails to make a decision within the time limit.
 */
open class PlayerTurnTimedOut(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String
) : GameEvent(happenedAtMs) {
    /**
     * The name of this event type.
     */
    override fun typeName(): String = EVENT_NAME
    
    /**
     * The seat index is a Byte, so it is limited to -128..127. The player id identifies the player
     * who timed out.
     */
    companion object {
        /**
         * The constant event name used for identification.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.PlayerTurnTimedOut"
    }
}
