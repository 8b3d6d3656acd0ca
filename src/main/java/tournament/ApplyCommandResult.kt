/*
 * Result of applying a command, reporting which state version it was applied to.
 */
package tournament

import bridge.PokerValue

open class ApplyCommandResult(val appliedToStateVersion: String): PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.ApplyCommandResult"
	}
	override fun typeName(): String = TYPE_NAME
}
