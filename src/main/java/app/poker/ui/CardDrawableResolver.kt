/*
 * Builds, once per instance, a lookup from every Card to its drawable resource id. Each card is
 * named through a pluggable mapper that defaults to CardKeyMapper.
 */
package app.poker.ui

import android.content.Context
import android.content.res.Resources
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.CardSuite

/**
 * A drawable resolver for all playing cards.
 *
 * Resolves drawable by card itself and card suite.
 */
class CardDrawableResolver (private val context: Context, private val resourceNameFor:(Card)->String = cardKeyMapper ) {
    private val resources = context.resources
    /**
     * The map is filled eagerly at construction. getIdentifier returns 0 for an unknown name,
     * which is stored here as null, so callers must handle cards without a drawable.
     */
    val drawableIds = Card.values()
        .map { card ->
            card to resources.getIdentifier(
                resourceNameFor(card),
                "drawable",
                context.packageName
            ).let { if (it == 0) null else it }
        }
        .toMap()

    companion object {
        val unitTransform: (Card) -> String = { card -> card.name.lowercase() }
        private val cardKeyMapper = CardKeyMapper

        // Gives the single-letter suit suffix that CardKeyMapper appends to drawable names.
        fun suiteToChar(suite: CardSuite) = when (suite) {
            CardSuite.DIAMONDS -> 'd'
            CardSuite.HEARTS -> 'h'
            CardSuite.CLUBS -> 'c'
            CardSuite.SPADES -> 's'
        }
    }
}
