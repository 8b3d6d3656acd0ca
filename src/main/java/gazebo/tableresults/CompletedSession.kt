/*
 * Read-only record of a finished session that reports a fixed type name through PokerValue;
 * TableResultsService names this class as the element type of completed-session updates.
 */
package gazebo.tableresults

import bridge.PokerValue
public open class CompletedSession(
	val sessionId: String,
	val userId: String,
	val userDisplayName: String,
	val buyIn: Long,
	val profit: Long,
	val hands: Int,
	val userSessionNumber: Int,
	val finishedAtMs: Long,
	val order: String,
) : PokerValue {
	override fun typeName(): String = COMPLETED_SESSION_TYPE

	public companion object {
		public const val COMPLETED_SESSION_TYPE = "Gazebo.TableResults.CompletedSession"
	}
}
