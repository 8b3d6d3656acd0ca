/*
 * The hero's participation in one tournament; table, place, in-game player count and game result
 * are each nullable.
 */
package tournament

import bridge.PokerValue

open class HeroParticipationState(
	val tournamentId: String,
	val version: String,
	val tableId: String?,
	val place: Int?,
	val inGamePlayerCount: Int?,
	val gameResult: AbstractGameResult?
): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.HeroParticipationState"
	}
	override fun typeName(): String = TYPE_NAME
}
