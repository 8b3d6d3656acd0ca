/*
 * Records a bomb pot hand as a timed event with a fixed type name.
 */
package app.poker.model

/** A bomb pot hand. */
open class BombPotHandEvent(happenedAtMs: Long) : GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.BombPotHand"
  }
}
