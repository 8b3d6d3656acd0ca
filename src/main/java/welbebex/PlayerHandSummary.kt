/*
 * One player's view of a hand: cards, winnings, combination, and winner, fold and hero flags.
 * Single-valued fields such as boardCards, pocketCards and combinationType sit beside list forms
 * boards, pockets and combinationsType, and every field is nullable.
 */
package welbebex

import bridge.PokerValue
class PlayerHandSummary(
    val boardCards: List<HandCard>?,
    val pocketCards: List<HandCard>?,
    val winnings: Long?,
    val combinationType: CombinationType?,
    val isWinner: Boolean?,
    val displayName: String?,
    val isHero: Boolean?,
    val isFold: Boolean?,
    val boards: List<List<HandCard>>?,
    val combinationsType: List<CombinationType>?,
    val pockets: List<List<HandCard>>?
) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.PlayerHandSummary"
    }
}
