/*
 * A timestamped GameEvent for a bet, carrying the seat, the player and amountTo.
 */
package app.poker.model

open class Bet(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val amountTo: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Bet"
    }
}
