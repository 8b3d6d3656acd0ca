/*
 * Lifecycle state for a break, subclassing AbstractTournamentLifecycleState with its own type
 * name.
 */
package tournament

open class AbstractBreak: AbstractTournamentLifecycleState() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractBreak"
	}
	override fun typeName(): String = TYPE_NAME
}
