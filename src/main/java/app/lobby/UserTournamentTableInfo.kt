package app.lobby

/**
 * @property tableId ID of the table
 * @property tournamentId ID of the tournament
 *
 */
public open class UserTournamentTableInfo(
    public val tableId: String,
    public val tournamentId: String? ): AbstractUserGameInfo() {

    /**
     * Only tableId is required; tournamentId may be null here.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.UserTournamentTableInfo"

    public companion object {

        public const val USER_TOURNAMENT_TABLE_INFO_NAME = "Gazebo.Lobby.UserTournamentTableInfo"
    }
}
