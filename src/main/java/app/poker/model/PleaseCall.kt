package app.poker.model

/**
 * Represents a player's request for a call in a poker hand.
 * This class is a specific type of Reaction in the poker game context.
 */
open class PleaseCall : Reaction() {

    /**
     * Returns the unique event name identifier for this reaction type.
     * @return The event name string constant.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This reaction carries no fields. The constant alone distinguishes it from other Reaction
     * subclasses such as ComeOnTry or CryingSadly.
     */
    companion object {
        /**
         * The unique event name identifier for this reaction type.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.PleaseCall"
    }
}
