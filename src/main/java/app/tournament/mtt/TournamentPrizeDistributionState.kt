/*
 * Pairs a tournament's prize fund with its list of Prize entries under a fixed type name, passing
 * the id and version to the base state.
 */
package app.tournament.mtt

import tournament.AbstractTournamentPrizeDistributionState

open class TournamentPrizeDistributionState(
    tournamentId: String,
    version: String,
    val prizeFund: Long,
    val prizes: List<Prize>,
) : AbstractTournamentPrizeDistributionState(tournamentId, version) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.MTT.TournamentPrizeDistributionState"
    }

    override fun typeName(): String {
        return TYPE_NAME
    }
}
