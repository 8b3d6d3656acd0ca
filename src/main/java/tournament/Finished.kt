/*
 * Lifecycle state after the end; disappearAt is nullable, so it may be absent.
 */
package tournament

open class Finished(val disappearAt: Long?) : AbstractTournamentLifecycleState() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.Finished"
	}

	override fun typeName(): String = TYPE_NAME
}
