/*
 * A GameEvent carrying only a seat and a player, with its timestamp passed up to GameEvent.
 */
package app.poker.model

open class BlindDeclined(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.BlindDeclined"
    }
}
