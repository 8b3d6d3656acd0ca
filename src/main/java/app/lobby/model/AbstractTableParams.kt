/*
 * Base table-parameters value that stores the game owner's id and reports TYPE_NAME; subclasses
 * pass gameOwnerId up through this constructor.
 */
package app.lobby.model

import bridge.PokerValue
import app.poker.model.EntityId as GameOwnerId

open class AbstractTableParams(
    val gameOwnerId: GameOwnerId
) : PokerValue {

    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractTableParams"
    }

    override fun typeName(): String =
        TYPE_NAME
}
