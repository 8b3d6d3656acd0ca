package app.poker.model

/** Table will close in a few minutes. */
open class TableClosesInFewMinutesEvent : TableCloseReason() {
  /**
   * Reports the companion constant as this close reason's type name.
   */
  override fun typeName(): String = eventName

  companion object {
    /**
     * Wire type name for this close reason; must stay in step with peers.
     */
    const val eventName = "Gazebo.Tables.Poker.TableClosesInFewMinutes"
  }
}
