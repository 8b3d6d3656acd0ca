/*
 * A timestamped GameEvent carrying only the seat index and the player id.
 */
package app.poker.model

open class SatInTimedOut(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.SatInTimedOut"
    }
}
