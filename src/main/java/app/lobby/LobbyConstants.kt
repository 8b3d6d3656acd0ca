/*
 * Holds the lobby's NAME as a compile-time constant string.
 */
package app.lobby

object LobbyConstants {
    const val NAME: String = "Lobby"
}
