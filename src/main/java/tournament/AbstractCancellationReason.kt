/*
 * Base bridge value for a cancellation reason, reporting its TYPE_NAME from typeName.
 */
package tournament

import bridge.PokerValue

open class AbstractCancellationReason: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractCancellationReason"
	}
	override fun typeName(): String = TYPE_NAME
}
