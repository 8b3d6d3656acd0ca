package app.poker.model

/**
 * Represents a reaction in the poker game with the message "Yes, I am good."
 * 
 * This class extends the base Reaction class and provides a specific implementation
 * for the positive self-assessment reaction during gameplay.
 */
open class YesIAmGood : Reaction() {
    /**
     * This reaction carries no data. Any other Reaction subclass reusing this string would become
     * indistinguishable from YesIAmGood by name.
     */
    companion object {
        /**
         * The unique event name identifier for this reaction type.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.YesIAmGood"
    }

    /**
     * Returns the event name for this reaction.
     * 
     * @return The unique event name identifier.
     */
    override fun typeName(): String {
        return EVENT_NAME
    }
}
