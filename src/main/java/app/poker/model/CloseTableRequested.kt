package app.poker.model

/**
 * Represents a request to close a poker table.
 * 
 * This event is triggered when there's a request to close the current poker table.
 */
open class CloseTableRequested(
    happenedAtMs: Long
) : GameEvent(happenedAtMs) {

    /**
     * Returns the event name.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * The event carries only a timestamp, so this name is what tells it apart from DealStarted and
     * DealFinished.
     */
    companion object {
        /** The event name constant used for serialization and identification. */
        const val EVENT_NAME = "Gazebo.Tables.Poker.CloseTableRequested"
    }
}
