/*
 * Lifecycle state subclass for a tournament in progress, carrying no data.
 */
package tournament

open class InProgress: AbstractTournamentLifecycleState() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.InProgress"
	}
	override fun typeName(): String = TYPE_NAME
}
