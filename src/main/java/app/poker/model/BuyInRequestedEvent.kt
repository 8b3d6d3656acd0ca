package app.poker.model

/** A player has requested a buy-in. */
open class BuyInRequestedEvent(happenedAtMs: Long, val seatIndex: Byte, val playerId: String) :
    GameEvent(happenedAtMs) {
  /**
   * Reports the companion constant; seatIndex is a Byte, limiting indices to its range.
   */
  override fun typeName(): String = eventName

  companion object {
    /**
     * Wire type name for this event.
     */
    const val eventName = "Gazebo.Tables.Poker.BuyInRequested"
  }
}
