/*
 * Bridge value for general tournament state, carrying the tournament id and state version.
 */
package tournament

import bridge.PokerValue

open class AbstractGeneralTournamentState(val tournamentId: String, val version: String): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractGeneralTournamentState"
	}
	override fun typeName(): String = TYPE_NAME
}
