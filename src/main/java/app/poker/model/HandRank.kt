package app.poker.model

import bridge.PokerValue

/**
 * Root of the poker combinations; the type alone names the combination.
 */
open class HandRank : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AbstractCombinationType"
    }
}
