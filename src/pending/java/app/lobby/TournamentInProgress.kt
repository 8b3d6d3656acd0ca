package app.lobby

/**
 * Tournament in progress status.
 *
 */
public open class TournamentInProgress: AbstractTournamentStatus() {

    /**
     * Keep this equal to TOURNAMENT_IN_PROGRESS_NAME; both give the type name.
     */
    override val name: String
        get() = "Gazebo.Lobby.TournamentInProgress"

    public companion object {

        public const val TOURNAMENT_IN_PROGRESS_NAME = "Gazebo.Lobby.TournamentInProgress"
    }
}
