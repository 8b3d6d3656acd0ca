package app.poker.model

/**
 * Represents a tournament identifier in the poker game system.
 * This class extends EntityId and provides a specific implementation
 * for tournament identification in the poker application.
 * 
 * @property tournamentId The unique identifier string for the tournament
 */
open class TournamentId(
    val tournamentId: String
) : EntityId() {

    /**
     * Gets the event name for this tournament identifier.
     * 
     * @return The event name constant string
     */
    override fun typeName(): String = EVENT_NAME
    
    /**
     * TournamentId and ClubId each wrap a single string but report different names. Keep the names
     * distinct so the two types can be told apart.
     */
    companion object {
        /**
         * The event name used to identify tournament ID related events
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.TournamentId"
    }
}
