package app.poker.model

import bridge.PokerValue

/**
 * A player waiting in a table's queue.
 */
open class QueuePlayer(val playerId: String, val name: String, val avatar: String?) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.QueuePlayer"
    }
}
