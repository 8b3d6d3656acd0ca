/*
 * Game result subclass that carries a Long amount for a win.
 */
package tournament

open class GameWon(val amount: Long): AbstractGameResult() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.Won"
	}
	override fun typeName(): String = TYPE_NAME
}
