package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import bridge.PokerValue
/**
 * Represents a poker combination in the poker game.
 * This class contains information about a player's hand combination,
 * including the type of combination, highlighting cards, and combination cards.
 * 
 * @property type The type of poker hand
 * @property highlightCards Cards that are highlighted
 * @property combinationCards All cards that make up the combination
 */
open class PokerCombination(
    val type: HandRank,
    val highlightCards: List<Card>,
    val combinationCards: List<Card>
) : PokerValue {
    /**
     * highlightCards and combinationCards are separate lists. Nothing here checks that one is a
     * subset of the other, or how large either list is.
     */
    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.PokerCombination"
    }
}
