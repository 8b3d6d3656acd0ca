/*
 * Lifecycle state for a cancelled tournament, always carrying a non-null cancellation reason.
 */
package tournament

open class Cancelled(val cancellationReason: AbstractCancellationReason): AbstractTournamentLifecycleState() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.Cancelled"
	}
	override fun typeName(): String = TYPE_NAME
}
