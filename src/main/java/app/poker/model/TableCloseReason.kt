package app.poker.model

import bridge.PokerValue

/**
 * Root of the kinds of table message (why or when a table closes).
 */
open class TableCloseReason : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AbstractMessageType"
    }
}
