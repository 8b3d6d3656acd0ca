/*
 * Tournament status subclass with no fields; typeName returns the same string as
 * TOURNAMENT_IN_PROGRESS_NAME, replacing the base's.
 */
package app.lobby

/**
 * Tournament in progress status.
 *
 */
public open class TournamentInProgress: AbstractTournamentStatus() {

    override fun typeName(): String =
        "Gazebo.Lobby.TournamentInProgress"

    public companion object {

        public const val TOURNAMENT_IN_PROGRESS_NAME = "Gazebo.Lobby.TournamentInProgress"
    }
}
