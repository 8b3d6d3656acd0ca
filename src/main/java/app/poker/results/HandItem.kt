/*
 * An immutable record of one hand's player results, pot, table and flags.
 */
package app.poker.results

data class HandItem(
  val results: ArrayList<PlayerResult>?,
  val totalPot: String,
  val timestamp: Long?,
  val tableId: String,
  val handId: String?,
  val isDoubleBoard: Boolean
)
