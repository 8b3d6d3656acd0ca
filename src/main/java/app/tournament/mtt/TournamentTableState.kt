/*
 * Describes one table in a tournament: its id, index and player count, with optional stack figures
 * and a rebuy flag, reported under a fixed type name.
 */
package app.tournament.mtt

import tournament.AbstractTournamentTableState

open class TournamentTableState(
    tournamentId: String,
    version: String,
    val tableId: String,
    val index: String,
    val playersCount: Int,
    val minStack: Long?,
    val averageStack: Long?,
    val maxStack: Long?,
    val hasRebuyRequests: Boolean?,
) : AbstractTournamentTableState(tournamentId, version) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.MTT.TournamentTableState"
    }

    override fun typeName(): String {
        return TYPE_NAME
    }
}
