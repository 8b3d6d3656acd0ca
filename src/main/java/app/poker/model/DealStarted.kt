package app.poker.model

/**
 * Represents an event when a new deal starts in the poker game.
 * 
 * This event is triggered when a new hand of poker is dealt to players.
 *
 * @param happenedAtMs The timestamp in milliseconds when the deal started.
 */
open class DealStarted(
    happenedAtMs: Long
) : GameEvent(happenedAtMs) {

    /**
     * Gets the unique event name identifier for this event type.
     * 
     * @return The event name constant.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This event carries only a timestamp. This name is what separates a deal's start from
     * DealFinished, which has the same shape.
     */
    companion object {
        /**
         * The unique event name identifier for DealStarted events.
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.DealStarted"
    }
}
