/*
 * Same fields as CompletedSession except finishedAtMs, with its own type name; TableResultsService
 * uses it as the element type of current-session updates.
 */
package gazebo.tableresults

import bridge.PokerValue
public open class CurrentSession(
	val sessionId: String,
	val userId: String,
	val userDisplayName: String,
	val buyIn: Long,
	val profit: Long,
	val hands: Int,
	val userSessionNumber: Int,
	val order: String,
) : PokerValue {
	override fun typeName(): String = CURRENT_SESSION_TYPE

	public companion object {
		public const val CURRENT_SESSION_TYPE = "Gazebo.TableResults.CurrentSession"
	}
}
