/*
 * Groups the bomb-pot and double-board settings; either field may be null, and GameOptions reports
 * its own TYPE_NAME.
 */
package app.lobby.model

import bridge.PokerValue
open class GameOptions(
    val bombPot: BombPotGameOption?,
    val doubleBoard: DoubleBoardGameOption?
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.GameOptions"
    }

    override fun typeName(): String =
        TYPE_NAME
}
