/*
 * Tournament status subclass with no fields; typeName returns the same string as
 * TOURNAMENT_REGISTRATION_CLOSED_NAME, replacing the base's name.
 */
package app.lobby

/**
 * Tournament registration closed status.
 *
 */
public open class TournamentRegistrationClosed: AbstractTournamentStatus() {

    override fun typeName(): String =
        "Gazebo.Lobby.TournamentRegistrationClosed"

    public companion object {

        public const val TOURNAMENT_REGISTRATION_CLOSED_NAME = "Gazebo.Lobby.TournamentRegistrationClosed"
    }
}
