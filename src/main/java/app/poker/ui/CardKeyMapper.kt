/*
 * Turns a card into a drawable name made of the prefix, the lowercased rank symbol and the suit
 * letter. For example, a rank symbol Q with HEARTS gives c2_card_qh.
 */
package app.poker.ui

import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.getCardSuite
import io.brivalia.client.ui.util.rankSymbol

object CardKeyMapper: (Card) -> String {
    override fun invoke(card: Card): String {
        val cardRank = card.rankSymbol
        val rankInDrawableName = cardRank.lowercase()
        val cardSuite = card.getCardSuite()
        val suiteChar = cardSuite?.let { CardDrawableResolver.suiteToChar(it) }
        return "c2_card_$rankInDrawableName$suiteChar"
    }
}
