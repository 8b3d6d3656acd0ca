/*
 * One blind level: its number, blind, start time in ms and an optional duration.
 */
package tournament

import bridge.PokerValue

open class LevelState(val level: Int, val blind: AbstractBlind, val startAtMs: Long, val durationMs: Long?): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.LevelState"
	}
	override fun typeName(): String = TYPE_NAME
}
