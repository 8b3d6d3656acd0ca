/*
 * Bridge value for table state, holding tournament id and version, tagged by TYPE_NAME.
 */
package tournament

import bridge.PokerValue

open class AbstractTournamentTableState(
	val tournamentId: String,
	val version: String
): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractTournamentTableState"
	}
	override fun typeName(): String = TYPE_NAME
}
