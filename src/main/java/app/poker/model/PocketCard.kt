package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import bridge.PokerValue
/**
 * All three fields are nullable, so each one may be absent independently, for example a pocket
 * card whose card is not given.
 */
open class PocketCard(
    val card: Card?,
    val isMarkedToShow: Boolean?,
    val isShown: Boolean?
) : PokerValue {
    override fun typeName(): String = EVENT_NAME
    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.PocketCard"
    }
}

/** Whether the card is still in play, as the hero card's binding reads it: a card that is given (the wire
 *  carries no such flag; outside the class, so that it is no wire field). */
val PocketCard.isActive: Boolean? get() = card != null
