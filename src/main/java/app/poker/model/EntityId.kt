package app.poker.model

import bridge.PokerValue

/**
 * Root of the ids of who owns a game: a club, a league, a tournament or the platform.
 */
open class EntityId : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AbstractGameOwnerId"
    }
}
