/*
 * Groups the bomb pot and double board options for a table, and either of them may be null.
 */
package app.lobby

import bridge.PokerValue
class GameOptions(val bombPot: BombPotGameOption?, val doubleBoard: DoubleBoardGameOption?) : PokerValue {
    override fun typeName(): String {
      return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.GameOptions"
    }
}
