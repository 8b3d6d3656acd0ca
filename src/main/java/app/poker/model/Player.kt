package app.poker.model

import bridge.PokerValue

/**
 * One winner of a pot in a PlayersWon event.
 */
open class Player : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.PotWinner"
    }
}
