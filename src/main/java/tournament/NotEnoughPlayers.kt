/*
 * Cancellation reason subclass with its own type name and no data.
 */
package tournament

open class NotEnoughPlayers: AbstractCancellationReason() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.NotEnoughPlayers"
	}
	override fun typeName(): String = TYPE_NAME
}
