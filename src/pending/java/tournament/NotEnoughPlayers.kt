package tournament

/**
 * Cancellation reason with no fields.
 */
open class NotEnoughPlayers: AbstractCancellationReason() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.NotEnoughPlayers"
	}
	override val typeName: String
		get() = TYPE_NAME
}
