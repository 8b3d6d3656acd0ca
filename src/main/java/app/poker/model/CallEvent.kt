/*
 * Records a player's call as a timed event carrying seat, player and two amounts, amountTo and
 * amount.
 */
package app.poker.model

/** A player called. */
open class CallEvent(
    happenedAtMs: Long,
    val seatIndex: Byte,
    val playerId: String,
    val amountTo: Long,
    val amount: Long,
) : GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.Call"
  }
}
