/*
 * Records a table closing as a timed event with no other data besides its fixed type name.
 */
package app.poker.model

/** Table was closed. */
open class TableClosedEvent(happenedAtMs: Long) : GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.TableClosed"
  }
}
