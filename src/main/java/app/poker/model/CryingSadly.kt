package app.poker.model

/**
 * Represents a "Crying Sadly" reaction in the poker game.
 * 
 * This class extends the base [Reaction] class.
 */
open class CryingSadly : Reaction() {
    /**
     * Gets the unique event name identifier for this reaction.
     * 
     * @return The event name string "Gazebo.Tables.Poker.CryingSadly"
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This reaction has no payload. Its identity rests on this constant, which must stay unique
     * among Reaction subclasses.
     */
    companion object {
        /**
         * The unique event name identifier for this reaction type.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.CryingSadly"
    }
}
