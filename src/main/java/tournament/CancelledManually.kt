/*
 * Cancellation reason subclass with its own type name, for manual cancellation.
 */
package tournament

open class CancelledManually: AbstractCancellationReason() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.CancelledManually"
	}
	override fun typeName(): String = TYPE_NAME
}
