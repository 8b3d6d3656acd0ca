package app.poker.model

/**
 * Represents an event when an uncalled bet is returned to a player.
 * This occurs when a player has bet more than what other players have called,
 * and the excess amount is returned to them.
 * 
 * @property seatIndex The player's seat index at the poker table.
 * @property playerId The unique identifier of the player receiving the refund.
 * @property amount The amount of the bet that was returned.
 */
open class UncalledBetReturned(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val amount: Long
) : GameEvent(happenedAtMs) {

    /**
     * Returns the unique event name for this type of event.
     * 
     * @return The event name constant.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * The amount is a Long. The seat index is a Byte, so it covers -128..127. Both identify who
     * gets the refund, by seat and by player id.
     */
    companion object {
        /**
         * Event name identifier for UncalledBetReturned events.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.UncalledBetReturned"
    }
}
