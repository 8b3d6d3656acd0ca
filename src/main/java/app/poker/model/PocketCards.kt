/*
 * Holds a hand's pocket cards, a folded flag, an optional single combination and an optional list
 * of combinations.
 */
package app.poker.model

import bridge.PokerValue
open class PocketCards(
    val areCardsFolded: Boolean,
    val cards: List<PocketCard>,
    val combination: PokerCombination?,
    val combinations: List<PokerCombination>?
) : PokerValue {

    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME = "Gazebo.Tables.Poker.PocketCards"
    }
}
