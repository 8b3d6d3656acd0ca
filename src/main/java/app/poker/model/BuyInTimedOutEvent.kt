package app.poker.model

/** A player's buy-in has timed out. */
open class BuyInTimedOutEvent(happenedAtMs: Long, val seatIndex: Byte, val playerId: String) :
    GameEvent(happenedAtMs) {
  /**
   * Reports the companion constant; seatIndex is a Byte, limiting indices to its range.
   */
  override fun typeName(): String = eventName

  companion object {
    /**
     * Wire type name for this event.
     */
    const val eventName = "Gazebo.Tables.Poker.BuyInTimedOut"
  }
}
