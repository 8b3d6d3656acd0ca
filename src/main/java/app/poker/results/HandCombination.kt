/*
 * A sealed hierarchy in which each of the three cases wraps one raw string value.
 */
package app.poker.results

sealed class HandCombination(open val rawValue: String) {
  data class Combination(override val rawValue: String) : HandCombination(rawValue)
  data class Winner(override val rawValue: String) : HandCombination(rawValue)
  data class Fold(override val rawValue: String) : HandCombination(rawValue)
}
