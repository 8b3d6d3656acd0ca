/*
 * Records a card's show mark being set or cleared. Seat and player may be null, so readers must
 * handle their absence.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card

/** Changed the mark to show a card. */
open class CardShowMarkChangedEvent(
    happenedAtMs: Long,
    val card: Card,
    val isMarked: Boolean,
    val seatIndex: Byte?,
    val playerId: String?
) : GameEvent(happenedAtMs) {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.CardShowMarkChanged"
  }
}
