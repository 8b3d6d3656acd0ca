/*
 * Base game-type value with no fields, whose typeName() returns TYPE_NAME unless overridden.
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractGameType : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractGameType"
    }

    override fun typeName(): String =
        TYPE_NAME
}
