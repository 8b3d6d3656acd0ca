package app.lobby

import bridge.PokerValue
/**
 * Base type of the different statuses of tournaments.
 *
 */
public open class AbstractTournamentStatus: PokerValue {

    /**
     * Keep this equal to ABSTRACT_TOURNAMENT_STATUS_NAME; subclasses override it with their own
     * names.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.AbstractTournamentStatus"

    public companion object {

        public const val ABSTRACT_TOURNAMENT_STATUS_NAME = "Gazebo.Lobby.AbstractTournamentStatus"
    }
}
