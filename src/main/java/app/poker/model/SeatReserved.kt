/*
 * A timestamped GameEvent naming the reserved seat by index and the player who holds it.
 */
package app.poker.model

open class SeatReserved(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.SeatReserved"
    }
}
