/*
 * An immutable record of one player's row: board cards, pocket cards, balance, combinations, and
 * display flags.
 */
package app.poker.results

data class PlayerResult(
  val boardCardsOne: List<Card>,
  val pocketCards: Any,
  val balance: Balance,
  val combinationOne: HandCombination,
  val isWinner: Boolean,
  val displayName: String,
  val isHero: Boolean,
  val isDividerVisible: Boolean,
  val boardCardsTwo: List<Card>?,
  val combinationTwo: HandCombination
)
