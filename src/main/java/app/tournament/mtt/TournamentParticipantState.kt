/*
 * Holds one player's state within a tournament: the stack, plus a place and game result that may
 * be null. The id and version go to the base state.
 */
package app.tournament.mtt

import tournament.AbstractGameResult
import tournament.AbstractTournamentParticipantState

open class TournamentParticipantState(
    tournamentId: String,
    version: String,
    val playerId: String,
    val playerStack: Long,
    val place: Int?,
    val gameResult: AbstractGameResult?,
) : AbstractTournamentParticipantState(tournamentId, version) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.MTT.TournamentParticipantState"
    }

    override fun typeName(): String {
        return TYPE_NAME
    }
}
