package app.poker.model

/** The stage of posting blinds has started. */
open class BlindPostsStageStartedEvent(happenedAtMs: Long) : GameEvent(happenedAtMs) {
  /**
   * Reports the companion constant, keeping instance and static type names identical.
   */
  override fun typeName(): String = eventName

  companion object {
    /**
     * Wire type name; changing the string changes the serialized event identity.
     */
    const val eventName = "Gazebo.Tables.Poker.BlindPostsStageStarted"
  }
}
