/*
 * Cost settings for one game owner, with separate Int coefficients for tables and tournaments, a
 * nullable display id string, and its own TYPE_NAME.
 */
package app.lobby.model

import bridge.PokerValue
import app.poker.model.EntityId as GameOwnerId

open class GamesCost(
    val ownerId: GameOwnerId,
    val tablesCoefficient: Int,
    val tournamentsCoefficient: Int,
    val ownerDisplayId: String?
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.GamesCost"
    }

    override fun typeName(): String =
        TYPE_NAME
}
