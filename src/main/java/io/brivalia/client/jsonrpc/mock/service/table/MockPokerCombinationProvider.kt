/*
 * Picks a mock poker combination from a numeric seed. getCombination seeds one Random with the
 * index. allCombinations draws two cards from that generator, and the combination is then drawn
 * from the same generator, so equal seeds always give equal results. Some kinds appear more than
 * once in the candidate list, which weights the pick toward them.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import app.poker.model.FourOfAKind
import app.poker.model.Flush
import app.poker.model.FullHouse
import app.poker.model.HighCard
import app.poker.model.OnePair
import app.poker.model.PokerCombination
import app.poker.model.RoyalFlush
import app.poker.model.Straight
import app.poker.model.StraightFlush
import app.poker.model.ThreeOfAKind
import app.poker.model.TwoPair
import com.gazeborpc.gazebo.tables.poker.Card
import kotlin.random.Random

class MockPokerCombinationProvider() {

    /**
     * Every entry uses the same five-card list for both card arguments. The first and second cards
     * are independent draws, so they may be the same card.
     */
    private fun allCombinations(random: Random): List<PokerCombination> {
        val first = Card.values().random(random)
        val second = Card.values().random(random)
        val defaultThreeCards = listOf(first, first, second, second, second)

        // Of the 23 entries, FullHouse appears 8 times and StraightFlush 7 times, so a uniform
        // pick returns one of those two kinds 15 times in 23. Every other kind has a single entry.
        return listOf(
            PokerCombination(RoyalFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FullHouse(), defaultThreeCards, defaultThreeCards),
            PokerCombination(Flush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(HighCard(), defaultThreeCards, defaultThreeCards),
            PokerCombination(OnePair(), defaultThreeCards, defaultThreeCards),
            PokerCombination(FourOfAKind(), defaultThreeCards, defaultThreeCards),
            PokerCombination(Straight(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(StraightFlush(), defaultThreeCards, defaultThreeCards),
            PokerCombination(ThreeOfAKind(), defaultThreeCards, defaultThreeCards),
            PokerCombination(TwoPair(), defaultThreeCards, defaultThreeCards)
        )
    }

    fun getCombination(generatorIdx: Long): PokerCombination {
        // The card draws and the final pick consume this generator in order, so any change to the
        // draws in allCombinations changes which combination a given seed yields.
        val random = Random(generatorIdx)
        val combinations = allCombinations(random)

        return combinations.random(random)
    }


}
