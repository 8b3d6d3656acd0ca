/*
 * Base bridge value for tournament lifecycle states; each subclass overrides typeName with its own
 * name.
 */
package tournament

import bridge.PokerValue

open class AbstractTournamentLifecycleState: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractTournamentLifecycleState"
	}
	override fun typeName(): String = TYPE_NAME
}
