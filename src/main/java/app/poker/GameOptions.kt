package app.poker

import app.poker.model.BombPotGameOption
import bridge.PokerValue

/**
 * A table's game options; a null field means that option is absent for the table.
 */
open class GameOptions(val bombPot: BombPotGameOption?, val doubleBoard: DoubleBoardGameOption?) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME: String = "Gazebo.Tables.Poker.GameOptions"
    }
}
