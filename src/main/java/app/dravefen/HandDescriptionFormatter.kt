/*
 * Builds display text for a poker hand: a localized hand name, a rank description, and the
 * character ranges of that description to highlight. describe sorts the highlight cards, keeps one
 * card per rank, and picks a branch by the hand's exact class: grouped hands, single-card hands,
 * or full house. Each branch stores its text and ranges in a GservicesStringCache used only as a
 * text-and-ranges holder, which the end of describe unpacks into HandInfo. The companion helper
 * separately keeps only cards that share a rank with another card.
 */
package app.dravefen

import app.poker.model.Flush
import app.poker.model.FourOfAKind
import app.poker.model.FullHouse
import app.poker.model.HandRank
import app.poker.model.HighCard
import app.poker.model.OnePair
import app.poker.model.PokerCombination
import app.poker.model.RoyalFlush
import app.poker.model.Straight
import app.poker.model.StraightFlush
import app.poker.model.ThreeOfAKind
import app.poker.model.TwoPair
import app.poker.ui.ResourceLookup
import com.gazeborpc.gazebo.tables.poker.Card
import io.brivalia.client.ui.util.CardRank
import io.brivalia.client.ui.util.getCardRank
import io.brivalia.client.ui.util.rankSymbol
import io.brivalia.client.R

class HandDescriptionFormatter(val resourceProvider: ResourceLookup) {

    // Hand types described by the rank of their grouped cards
    private val firstGroupTypes = listOf(
        OnePair::class.java,
        TwoPair::class.java,
        ThreeOfAKind::class.java,
        FourOfAKind::class.java,
    )

    // Hand types described by a single deciding card
    private val secondGroupTypes = listOf(
        HighCard::class.java,
        Straight::class.java,
        RoyalFlush::class.java,
        Flush::class.java,
        StraightFlush::class.java,
    )

    /**
     * Returns null when no branch set text, such as a two pair whose highlight cards hold one
     * rank, a full house with one rank, or a type not among the ten named ones.
     */
    fun describe(combination: PokerCombination): HandInfo? {
        val handRank = combination.type

        val cardsSortedByRank =
            combination.highlightCards.sortedWith(CardRankOrderComparator())

        // distinctBy keeps the first card of each rank in sorted order, so uniqueCards follows the
        // comparator's order.
        val uniqueCards =
            cardsSortedByRank.distinctBy { it.getCardRank() }

        var textCache: GservicesStringCache<Any?, Any?>? = null

        // Matching uses the exact class, so a subclass of a listed type skips these branches.
        if (firstGroupTypes.contains(handRank.javaClass)) {
            // first throws NoSuchElementException if a grouped hand has no highlight cards.
            val firstCardRankSymbol = uniqueCards.first().rankSymbol

            if (handRank is TwoPair) {
                uniqueCards.getOrNull(1)?.let { secondCard ->
                    val secondCardRank = secondCard.rankSymbol
                    // Formatting with two empty arguments leaves only the template's fixed text,
                    // whose length is the gap between the two rank parts.
                    val separator = resourceProvider.getString2(R.string.hand_rank_name_two_of_a_kind, "", "")

                    // Example: if the formatted first rank is 4 characters and that gap is 3, the
                    // second highlight starts at 7 and spans the second rank symbol's length.
                    val startIndex = formatText(firstCardRankSymbol).length + separator.length
                    val displayName = resourceProvider.getString2(
                        R.string.hand_rank_name_two_of_a_kind,
                        formatText(firstCardRankSymbol),
                        formatText(secondCardRank)
                    )
                    textCache = GservicesStringCache(
                        displayName,
                        listOf(0 until firstCardRankSymbol.length, startIndex until startIndex + secondCardRank.length)
                    )
                }
            } else {
                textCache = GservicesStringCache(
                    formatText(firstCardRankSymbol),
                    listOf(0 until firstCardRankSymbol.length)
                )
            }
        } else if (secondGroupTypes.contains(handRank.javaClass)) {

            uniqueCards.firstOrNull()?.let { first ->
                uniqueCards.lastOrNull()?.let { last ->
                    val ace = CardRank.Ace
                    // The wheel test below relies on the comparator putting the ace first and the
                    // deuce last among the unique cards.
                    val deuce = CardRank.Deuce
                    // In an ace-to-five straight the ace plays low, so the next card sets the value
                    val isWheelStraight = (handRank is Straight || handRank is StraightFlush) &&
                            first.getCardRank() == ace && last.getCardRank() == deuce
                    val valueEffectiveCard = if (isWheelStraight) {
                        uniqueCards.getOrNull(1)
                    } else {
                        uniqueCards.firstOrNull()
                    }

                    valueEffectiveCard?.let { nonNullValueCard ->
                        val nonNullValueCardRank = nonNullValueCard.rankSymbol
                        val highcardString = resourceProvider.getString2(R.string.hand_rank_high_card_suffix)
                        val streightAddition = resourceProvider.getString2(R.string.hand_rank_straight_prefix)

                        val isHighcard = handRank is HighCard
                        // isStraight matches only Straight, so StraightFlush and RoyalFlush fall
                        // to the else branch and get the rank followed by the high card suffix.
                        val isStraight = handRank is Straight
                        val isFlush = handRank is Flush

                        // Every text in this branch highlights from index 0 over the length of the
                        // deciding card's symbol.
                        val highlight = listOf(0 until nonNullValueCardRank.length)

                        val handNameFormatted: GservicesStringCache<Any?, Any?> = when {
                            isFlush -> GservicesStringCache("", highlight)
                            isStraight -> {
                                GservicesStringCache(
                                    "$streightAddition $nonNullValueCardRank",
                                    highlight
                                )
                            }

                            isHighcard -> GservicesStringCache(nonNullValueCardRank, highlight)
                            else -> GservicesStringCache(
                                "$nonNullValueCardRank - $highcardString",
                                highlight
                            )
                        }
                        textCache = handNameFormatted
                    }
                }
            }
        } else if (handRank is FullHouse) {

            // Reads the unsorted highlight cards: the first card's rank and the first card of any
            // other rank. If the first rank appears three or more times it is the set, otherwise
            // the other rank is. Example: K K 9 9 9 gives a count of 2 for K, so the pair becomes
            // (9, K).
            val (card1, card2) = with(combination.highlightCards) {
                val firstCard = firstOrNull()
                val firstCardRank = firstCard?.let { it.getCardRank() }
                val secondCard = find { it.getCardRank() != firstCardRank }

                val firstCount = count {
                    it.getCardRank() == firstCardRank
                }
                if (firstCard != null && secondCard != null) {
                    if (firstCount >= 3) {
                        Pair(
                            firstCard.rankSymbol,
                            secondCard.rankSymbol
                        )
                    } else {
                        Pair(
                            secondCard.rankSymbol,
                            firstCard.rankSymbol
                        )
                    }
                } else {
                    // This null becomes Pair(null, null) below, and then no text is set.
                    null
                }
            } ?: Pair(null, null)

            if (card1 != null && card2 != null) {
                val separator = resourceProvider.getString2(R.string.hand_rank_full_house_separator)
                // The 2 covers the spaces around the separator in displayName, so this is where
                // the second formatted rank begins.
                val firstPartSize = formatText(card1).length + separator.length + 2
                val displayName = "${formatText(card1)} $separator ${formatText(card2)}"

                textCache = GservicesStringCache(
                    displayName,
                    listOf(0 until card1.length, firstPartSize until firstPartSize + card2.length)
                )
            }
        }

            // A local val is needed because the captured var cannot be smart cast.
            val cache = textCache
            return cache?.let {

            // A type outside these ten returns null from describe itself, not only from the let
            // block.
            val handName  = when (combination.type) {
                is OnePair -> resourceProvider.getString2(R.string.hand_rank_name_pair)
                is TwoPair -> resourceProvider.getString2(R.string.hand_rank_name_two_pairs)
                is ThreeOfAKind -> resourceProvider.getString2(R.string.hand_rank_name_three_of_a_kind)
                is HighCard -> resourceProvider.getString2(R.string.hand_rank_name_high_card)
                is Straight -> resourceProvider.getString2(R.string.hand_rank_name_straight)
                is Flush -> resourceProvider.getString2(R.string.hand_rank_name_flush)
                is StraightFlush ->  resourceProvider.getString2(R.string.hand_rank_name_straight_flush)
                is RoyalFlush -> resourceProvider.getString2(R.string.hand_rank_name_royal_flush)
                is FourOfAKind -> resourceProvider.getString2(R.string.hand_rank_name_four_of_a_kind)
                is FullHouse ->  resourceProvider.getString2(R.string.hand_rank_name_full_house)
                else -> return null
            }
            // key and cache carry the text and range list given to the two-argument
            // GservicesStringCache constructor.
            HandInfo(handName, it.key as String, it.cache as List<IntRange>)
        }
    }

    fun formatText(symbol: String) = resourceProvider.getString2(R.string.hand_rank_suffix_of, symbol)

    companion object {

        // For pair, two pair, three and four of a kind, keeps each card whose rank appears on
        // another card, in input order; other types get the same list back. Example: A A K 5 5 as
        // two pair gives A A 5 5.
        fun filterPairedCards(handRank: HandRank, cards : ArrayList<Card>) : List<Card> {

            if (handRank is OnePair || handRank is TwoPair ||
                handRank is ThreeOfAKind || handRank is FourOfAKind
            ) {
                val list = arrayListOf<Card>()
                cards.forEach { card ->
                    val siblings = cards - card
                    if (siblings.any { it.getCardRank() == card.getCardRank() }) {
                        list.add(card)
                    }
                }
                return list
            } else {
                return cards
            }
        }
    }
}
