package app.poker.model

import bridge.PokerValue

/**
 * Root of the reactions a player can show at the table.
 */
open class Reaction : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AbstractReaction"
    }
}
