/*
 * Game result subclass for a loss, carrying no data beyond its type.
 */
package tournament

open class Lost: AbstractGameResult() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.Lost"
	}
	override fun typeName(): String = TYPE_NAME
}
