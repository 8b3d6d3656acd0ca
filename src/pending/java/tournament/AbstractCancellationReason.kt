package tournament

import bridge.PokerValue

/**
 * Base type for the reasons that Cancelled can carry.
 */
open class AbstractCancellationReason: PokerValue {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AbstractCancellationReason"
	}
	override val typeName: String
		get() = TYPE_NAME
}
