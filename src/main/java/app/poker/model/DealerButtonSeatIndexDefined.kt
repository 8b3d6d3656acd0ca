package app.poker.model

/**
 * Represents an event that defines the dealer button seat index in a poker game.
 * This event is triggered when the dealer button position is determined or changed.
 * 
 * @property dealerButtonSeatIndex The seat index where the dealer button is positioned
 */
open class DealerButtonSeatIndexDefined(
    happenedAtMs: Long,
    
    /**
     * The seat index where the dealer button is positioned
     */
    val dealerButtonSeatIndex: Byte
) : GameEvent(happenedAtMs) {
    /**
     * The event name constant for this event type.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * The seat index is a Byte, so a dealer button seat outside -128..127 cannot be stored. This
     * event carries only the seat, not a player id.
     */
    companion object {
        /**
         * The unique event name identifier for this event type
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.DealerButtonSeatIndexDefined"
    }
}
