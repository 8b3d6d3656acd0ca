/*
 * Holds a read-only snapshot of one tournament's general settings and live figures, passing the id
 * and version to the base state and reporting a fixed type name through typeName. The current
 * table, stack figures and rebuy settings may be null.
 */
package app.tournament.mtt

import tournament.AbstractGeneralTournamentState
import tournament.AbstractRebuy

open class GeneralTournamentState(
    tournamentId: String,
    version: String,
    val name: String,
    val startAtMs: Long,
    val buyIn: Long,
    val prizeFund: Long,
    val currentBlindLevel: Int,
    val registeredPlayerCount: Int,
    val blindLevelDurationMs: Long,
    val initialParticipantStack: Long,
    val currentTableId: String?,
    val registrationOpenUntilBlindLevel: Int?,
    val inGamePlayerCount: Int?,
    val minStack: Long?,
    val averageStack: Long?,
    val maxStack: Long?,
    val rebuySettings: AbstractRebuy?,
) : AbstractGeneralTournamentState(tournamentId, version) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.MTT.GeneralTournamentState"
    }

    override fun typeName(): String {
        return TYPE_NAME
    }
}
