package tournament

/**
 * A winning result. The amount is a Long, matching the other money fields.
 */
open class GameWon(val amount: Long): AbstractGameResult() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.Won"
	}
	override val typeName: String
		get() = TYPE_NAME
}
