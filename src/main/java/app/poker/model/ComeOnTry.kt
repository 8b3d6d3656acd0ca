package app.poker.model

/**
 * Represents a "Come On Try" reaction in the poker game.
 * 
 * This class extends the base Reaction class.
 */
open class ComeOnTry : Reaction() {
    /**
     * This reaction carries no fields, so its event name is the only data that identifies it.
     */
    companion object {
        /**
         * The constant event name used for identifying this reaction type.
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.ComeOnTry"
    }

    /**
     * Returns the event name for this reaction.
     * 
     * @return The event name "Gazebo.Tables.Poker.ComeOnTry".
     */
    override fun typeName(): String {
        return EVENT_NAME
    }
}
