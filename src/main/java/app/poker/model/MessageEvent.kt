/*
 * Table message value that pairs an optional close reason with optional text; either may be null.
 */
package app.poker.model

import bridge.PokerValue
/** A table message. */
open class MessageEvent(
    val type: TableCloseReason?,
    val text: String?,
) : PokerValue {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.Message"
  }
}
