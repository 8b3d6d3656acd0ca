/*
 * Base tournament-rake value with no fields; BuyInTournamentRake extends it and overrides
 * typeName().
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractTournamentRake : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractTournamentRake"
    }

    override fun typeName(): String =
        TYPE_NAME
}
