/*
 * A break with required start and end times, both in milliseconds.
 */
package tournament

open class ScheduledBreak(val startAtMs: Long, val endAtMs: Long): AbstractBreak() {
	companion object {
		const val TYPE_NAME = "Gazebo.Tournaments.ScheduledBreak"
	}
	override fun typeName(): String = TYPE_NAME
}
