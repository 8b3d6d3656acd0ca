/*
 * Base bridge value for rebuy settings, tagged by its TYPE_NAME.
 */
package tournament

import bridge.PokerValue

open class AbstractRebuy: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractRebuy"
	}
	override fun typeName(): String = TYPE_NAME
}
