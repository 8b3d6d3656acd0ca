/*
 * Records a street starting as a timed event carrying the street name, a nested card list boards
 * and a flat card list board.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.StreetName

/** A new betting street has started. */
open class StreetStartedEvent(
    happenedAtMs: Long,
    val name: StreetName,
    val boards: List<List<Card>>,
    val board: List<Card>
) : GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.StreetStarted"
  }
}
