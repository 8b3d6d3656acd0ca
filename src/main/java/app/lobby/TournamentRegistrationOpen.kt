/*
 * Tournament status subclass with no fields; typeName returns the same string as
 * TOURNAMENT_REGISTRATION_OPEN_NAME, replacing the base's name.
 */
package app.lobby

/**
 * Tournament registration open status.
 *
 */
public open class TournamentRegistrationOpen: AbstractTournamentStatus() {

    override fun typeName(): String =
        "Gazebo.Lobby.TournamentRegistrationOpen"

    public companion object {

        public const val TOURNAMENT_REGISTRATION_OPEN_NAME = "Gazebo.Lobby.TournamentRegistrationOpen"
    }
}
