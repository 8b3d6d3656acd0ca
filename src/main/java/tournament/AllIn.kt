/*
 * AllIn is a blind kind that overrides typeName with its own name.
 */
package tournament

open class AllIn: AbstractBlind() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.AllIn"
	}
	override fun typeName(): String = TYPE_NAME
}
