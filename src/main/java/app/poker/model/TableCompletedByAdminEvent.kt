/*
 * Close reason subtype whose only behaviour is reporting its own fixed type name.
 */
package app.poker.model

/** Table completed by admin. */
open class TableCompletedByAdminEvent : TableCloseReason() {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.TableCompletedByAdmin"
  }
}
