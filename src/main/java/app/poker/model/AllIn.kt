/*
 * A timestamped GameEvent for an all-in, carrying the seat, the player, amountTo and amount.
 */
package app.poker.model

open class AllIn(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val amountTo: Long,
    val amount: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AllIn"
    }
}
