package app.poker.model

import bridge.PokerValue

/**
 * The referrer a game was opened through (the address's referrerId), sent with the table and
 * tournament subscriptions.
 */
open class ReferrerId(val id: String) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ReferrerId"
    }
}
