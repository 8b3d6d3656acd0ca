/*
 * A GameEvent carrying a seat, a player and the posted amount, with its timestamp passed to
 * GameEvent.
 */
package app.poker.model

open class BlindPosted(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val amount: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.BlindPosted"
    }
}
