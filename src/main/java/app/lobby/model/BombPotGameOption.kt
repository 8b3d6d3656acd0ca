/*
 * Bomb-pot option whose period and ante size are Short values; activatesDoubleBoard is nullable,
 * so it can be true, false or null.
 */
package app.lobby.model

import bridge.PokerValue
open class BombPotGameOption(
    val period: Short,
    val bombAnteSizeInBB: Short,
    val activatesDoubleBoard: Boolean?
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BombPotGameOption"
    }

    override fun typeName(): String =
        TYPE_NAME
}
