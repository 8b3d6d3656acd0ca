/*
 * Base tournament-parameters value holding the game owner's id; MultiTableTournamentParams passes
 * its gameOwnerId up through this constructor and overrides typeName().
 */
package app.lobby.model

import bridge.PokerValue
import app.poker.model.EntityId as GameOwnerId

open class AbstractTournamentParams(
    val gameOwnerId: GameOwnerId
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractTournamentParams"
    }

    override fun typeName(): String =
        TYPE_NAME
}
