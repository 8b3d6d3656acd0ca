package app.lobby

import bridge.PokerValue
/**
 * @property tournamentId ID of the tournament
 * @property areaId ID of the area containing the tournament
 *
 */
public open class AbstractTournament(
    public val tournamentId: String,
    public val order: String?,
    public val areaId: String? ): PokerValue {

    /**
     * Only tournamentId is required; order and areaId may be null.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.AbstractTournament"

    public companion object {

        public const val ABSTRACT_TOURNAMENT_NAME = "Gazebo.Lobby.AbstractTournament"
    }
}
