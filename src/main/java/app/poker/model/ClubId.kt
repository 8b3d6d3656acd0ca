package app.poker.model

/**
 * Represents a club identifier in the poker game system.
 * This class is used to identify and track specific clubs within the poker ecosystem.
 *
 * @property clubId The unique identifier string for the club
 */
open class ClubId(
    val clubId: String
) : EntityId() {
    /**
     * Returns the event name for this club ID.
     * @return The event name constant
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This is the only thing that separates a ClubId from other EntityId types that hold one plain
     * string.
     */
    companion object {
        /**
         * The event name used to identify club ID related events.
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.ClubId"
    }
}
