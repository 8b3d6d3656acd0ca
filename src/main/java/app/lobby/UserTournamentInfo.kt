package app.lobby

/**
 * @property tournamentId ID of the tournament
 * @property referrerId ID of the referring user
 *
 */
public open class UserTournamentInfo(
    public val tournamentId: String,
    public val referrerId: String? ): AbstractUserGameInfo() {

    /**
     * Only tournamentId is required; referrerId may be null.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.UserTournamentInfo"

    public companion object {

        public const val USER_TOURNAMENT_INFO_NAME = "Gazebo.Lobby.UserTournamentInfo"
    }
}
