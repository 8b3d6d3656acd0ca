/*
 * Bridge value for participant state, carrying tournament id and version strings, tagged by
 * TYPE_NAME.
 */
package tournament

import bridge.PokerValue

open class AbstractTournamentParticipantState(val tournamentId: String, val version: String): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractTournamentParticipantState"
	}
	override fun typeName(): String = TYPE_NAME
}
