package app.poker.model

/**
 * Represents an event that signifies the completion of a deal in a poker game.
 */
open class DealFinished(
    happenedAtMs: Long
) : GameEvent(happenedAtMs) {

    /**
     * Returns the unique event name for this type of event.
     *
     * @return The event name string constant.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This event carries only a timestamp, like DealStarted. Only the name separates the end of a
     * deal from its start.
     */
    companion object {

        /**
         * The unique event name identifier for this event type.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.DealFinished"
    }
}
