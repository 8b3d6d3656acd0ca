/*
 * Rebuy settings: blind level, timeout in ms, amount, and an optional count.
 */
package tournament

open class SimpleRebuySettings(val blindLevel: Int, val timeoutMs: Long, val amount: Long, val count: Int?): AbstractRebuy() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.SimpleRebuySettings"
	}
	override fun typeName(): String = TYPE_NAME
}
