package app.poker.model

/**
 * Represents a check action by a player in the poker game.
 * 
 * This event is triggered when a player chooses to check during their turn,
 * indicating they don't want to bet but stay in the hand.
 * 
 * @property seatIndex The position of the player at the table
 * @property playerId The unique identifier of the player who checked
 */
open class PlayerCheck(
    happenedAtMs: Long,
    /**
     * The seat index of the player who made the check.
     */
    val seatIndex: Byte,
    
    /**
     * The ID of the player who made the check.
     */
    val playerId: String
) : GameEvent(happenedAtMs) {
    /**
     * EVENT_NAME is a compile-time constant, so it can be used in annotations and when branches.
     * Editing the string changes what every PlayerCheck reports.
     */
    companion object {
        /**
         * The event name used for serialization and event handling.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.Check"
    }

    /**
     * This always returns the shared constant, so all instances and subclasses that do not
     * override it report the same name.
     */
    override fun typeName(): String {
        return EVENT_NAME
    }
}
