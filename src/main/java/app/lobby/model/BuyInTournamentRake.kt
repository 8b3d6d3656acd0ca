/*
 * Tournament rake given by a single Int size, replacing the parent's typeName() with its own.
 */
package app.lobby.model

open class BuyInTournamentRake(
    val size: Int
) : AbstractTournamentRake() {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BuyInTournamentRake"
    }

    override fun typeName(): String =
        TYPE_NAME
}
