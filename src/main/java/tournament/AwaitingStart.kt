/*
 * Lifecycle state before start; startAtMs is nullable, so a start time may be absent.
 */
package tournament

open class AwaitingStart(val startAtMs: Long?) : AbstractTournamentLifecycleState() {
    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.AwaitingStart"
    }

    override fun typeName(): String = TYPE_NAME
}
