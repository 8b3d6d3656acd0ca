/*
 * Game event for a player's turn at a seat, carrying the turn's start and end times in
 * milliseconds.
 */
package app.poker.model

open class PlayerTurnRequested(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val startAtMs: Long,
    val endAtMs: Long
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = EVENT_NAME
    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.PlayerTurnRequested"
    }
}
