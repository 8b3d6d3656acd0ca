/*
 * Bridge value for prize distribution state, holding the tournament id and version, tagged by
 * TYPE_NAME.
 */
package tournament

import bridge.PokerValue

open class AbstractTournamentPrizeDistributionState(
	val tournamentId: String,
	val version: String
): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractTournamentPrizeDistributionState"
	}
	override fun typeName(): String = TYPE_NAME
}
