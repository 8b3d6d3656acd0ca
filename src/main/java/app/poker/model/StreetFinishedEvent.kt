/*
 * Records the end of a betting street as a timed event carrying the street's name under a fixed
 * type name.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.StreetName

/** A betting street has finished. */
open class StreetFinishedEvent(happenedAtMs: Long, val name: StreetName) :
    GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.StreetFinished"
  }
}
