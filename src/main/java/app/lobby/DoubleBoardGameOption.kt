/*
 * A PokerValue with no fields, so the TYPE_NAME returned by typeName is its only content.
 */
package app.lobby

import bridge.PokerValue
class DoubleBoardGameOption() : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.DoubleBoardGameOption"
    }
}
