package app.dravefen

import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.getCardRank

/**
 * Orders cards by rank, highest first, so that an ace leads and a deuce ends the list
 * (its caller is HandDescriptionFormatter).
 */
class CardRankOrderComparator : Comparator<Card> {
    override fun compare(first: Card, second: Card) = second.getCardRank().compareTo(first.getCardRank())
}
