package app.lobby.model

import bridge.PokerValue
import ids.GameOwnerId

/**
 * Base for tournament parameters; every tournament kind carries its owner id, passed up from the
 * subclass constructor.
 */
open class AbstractTournamentParams(
    val gameOwnerId: GameOwnerId
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractTournamentParams"
    }

    override val typeName: String
        get() = TYPE_NAME
}
