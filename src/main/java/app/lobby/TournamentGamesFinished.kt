/*
 * Tournament status subclass with no fields; typeName returns the same string as
 * TOURNAMENT_GAMES_FINISHED_NAME, replacing the base's.
 */
package app.lobby

/**
 * Tournament games finished status.
 *
 */
public open class TournamentGamesFinished: AbstractTournamentStatus() {

    override fun typeName(): String =
        "Gazebo.Lobby.TournamentGamesFinished"

    public companion object {

        public const val TOURNAMENT_GAMES_FINISHED_NAME = "Gazebo.Lobby.TournamentGamesFinished"
    }
}
