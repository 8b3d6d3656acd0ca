/*
 * Base rebuy-settings value with no fields, reporting only its TYPE_NAME through typeName().
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractRebuy : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractRebuy"
    }

    override fun typeName(): String =
        TYPE_NAME
}
