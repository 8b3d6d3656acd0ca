/*
 * Holds a bomb pot option's nullable period and bombAnteSizeInBB values and reports its TYPE_NAME
 * through typeName.
 */
package app.lobby

import bridge.PokerValue
class BombPotGameOption(val period: Int?, val bombAnteSizeInBB: Int?) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.BombPotGameOption"
    }
}
