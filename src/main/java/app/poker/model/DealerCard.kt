package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import bridge.PokerValue
/**
 * Represents a dealer's card in a poker game.
 * This class is used to track the card dealt by the dealer to a specific player.
 *
 * @property playerId The unique identifier of the player who received this card.
 * @property seatIndex The seat position of the player at the poker table.
 * @property card The poker card that was dealt to the player.
 */
open class DealerCard(
    val playerId: String,
    val seatIndex: Byte,
    val card: Card
) : PokerValue {
    /**
     * Unlike PocketCard, every field here is non-null. A dealer card always names a player, a seat
     * and a card.
     */
    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME = "Gazebo.Tables.Poker.DealerCard"
    }
}
