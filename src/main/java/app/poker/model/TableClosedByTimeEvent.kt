/*
 * Close reason subtype whose only behaviour is reporting its fixed type name.
 */
package app.poker.model

/** Table closed by time. */
open class TableClosedByTimeEvent : TableCloseReason() {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.TableClosedByTime"
  }
}
