/*
 * Reaction subtype whose only behaviour is reporting its fixed type name.
 */
package app.poker.model

/** Joy */
open class JoyEvent : Reaction() {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.Joy"
  }
}
