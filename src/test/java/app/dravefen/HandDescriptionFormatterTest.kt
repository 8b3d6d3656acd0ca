/*
 * Checks how HandDescriptionFormatter turns a poker combination into a prefix, a text and the
 * character ranges to highlight, using strings from the app resources under Robolectric. Each
 * combination passes the same card list twice to PokerCombination. The static filterPairedCards
 * helper is checked on its own.
 */
package app.dravefen

import app.poker.model.FullHouse
import app.poker.model.OnePair
import app.poker.model.PokerCombination
import app.poker.model.Straight
import app.poker.model.TwoPair
import app.poker.ui.LocalizedResources
import com.gazeborpc.gazebo.tables.poker.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandDescriptionFormatterTest {

    /**
     * Declared as a getter, so every use builds a new formatter and no state carries between
     * cases.
     */
    private val formatter get() = HandDescriptionFormatter(LocalizedResources(RuntimeEnvironment.getApplication()))

    private fun describe(rank: app.poker.model.HandRank, vararg cards: Card) =
        formatter.describe(PokerCombination(rank, cards.toList(), cards.toList()))

    @Test
    fun twoPairHighlightsBothRanksHighestFirst() {
        // The cards come in unsorted, yet the text still names the kings before the fives.
        val info = describe(TwoPair(), Card.FiveClubs, Card.KingSpades, Card.FiveDiamonds, Card.KingHearts)!!
        assertEquals("Two pairs", info.prefix)
        assertEquals("Ks and 5s", info.text)
        // The ranges cover the rank letters: 'K' at index 0 and '5' at index 7 of 'Ks and 5s'.
        assertEquals(listOf(0 until 1, 7 until 8), info.highlights)
    }

    @Test
    fun wheelStraightIsNamedByItsFive() {
        // With ace, five, four, three and deuce the ace plays low, so the text names the five, not
        // the ace.
        val wheel = describe(Straight(), Card.AceSpades, Card.FiveHearts, Card.FourClubs, Card.ThreeDiamonds, Card.DeuceSpades)!!
        assertEquals("to 5", wheel.text)
        val high = describe(Straight(), Card.NineSpades, Card.EightHearts, Card.SevenClubs, Card.SixDiamonds, Card.FiveSpades)!!
        assertEquals("Straight", high.prefix)
        assertEquals("to 9", high.text)
    }

    @Test
    fun fullHouseNamesTheTripsFirstAndNeedsTwoRanks() {
        val info = describe(FullHouse(), Card.FiveClubs, Card.FiveHearts, Card.KingSpades, Card.KingHearts, Card.KingClubs)!!
        assertEquals("Ks full of 5s", info.text)
        // In 'Ks full of 5s' the 'K' is at index 0 and the '5' at index 11.
        assertEquals(listOf(0 until 1, 11 until 12), info.highlights)
        // Two kings alone give only one rank, so describe returns null.
        assertNull(describe(FullHouse(), Card.KingSpades, Card.KingHearts))
    }

    @Test
    fun pairedCardsKeepOnlyTheGroupedRanks() {
        val cards = arrayListOf(Card.KingSpades, Card.SevenHearts, Card.KingClubs)
        assertEquals(listOf(Card.KingSpades, Card.KingClubs), HandDescriptionFormatter.filterPairedCards(OnePair(), cards))
        // For a straight the list comes back equal, unpaired seven included.
        assertEquals(cards, HandDescriptionFormatter.filterPairedCards(Straight(), cards))
    }
}
