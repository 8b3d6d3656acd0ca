/*
 * Base bridge value for a blind, tagged by its TYPE_NAME string.
 */
package tournament

import bridge.PokerValue

open class AbstractBlind: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractBlind"
	}
	override fun typeName(): String = TYPE_NAME
}
