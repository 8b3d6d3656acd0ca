/*
 * Base bridge value for a game result, tagged by TYPE_NAME.
 */
package tournament

import bridge.PokerValue

open class AbstractGameResult: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractGameResult"
	}
	override fun typeName(): String = TYPE_NAME
}
