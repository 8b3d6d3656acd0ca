/*
 * Double-board option with no fields, so an instance carries nothing but its TYPE_NAME.
 */
package app.lobby.model

import bridge.PokerValue
open class DoubleBoardGameOption : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.DoubleBoardGameOption"
    }

    override fun typeName(): String =
        TYPE_NAME
}
