package app.poker.model

/**
 * Represents a reaction in the poker game indicating that a player is asking
 * what action another player is performing or has performed.
 * 
 * This is part of the player interaction system in the poker game.
 */
open class WhatAreYouDoing : Reaction() {
    /**
     * Gets the unique event name identifier for this reaction.
     * 
     * @return The event name string "Gazebo.Tables.Poker.WhatAreYouDoing"
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * This reaction has no fields. This string is its only identifying data and must stay distinct
     * from the other Reaction subclasses.
     */
    companion object {
        /**
         * The unique event name identifier for this reaction type.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.WhatAreYouDoing"
    }
}
