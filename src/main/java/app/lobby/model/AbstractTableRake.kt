/*
 * Base table-rake value with no fields; typeName() yields TYPE_NAME unless a subclass overrides
 * it.
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractTableRake : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractTableRake"
    }

    override fun typeName(): String =
        TYPE_NAME
}
