/*
 * Carries bomb pot settings as a value whose type name is the fixed string in its companion.
 */
package app.poker.model

import bridge.PokerValue
/** Bomb pot game option. */
open class BombPotGameOption(
    val period: Short,
    val bombAnteSizeInBB: Short,
    val activatesDoubleBoard: Boolean?
) : PokerValue {
  override fun typeName(): String = eventName

  companion object {
    const val eventName = "Gazebo.Tables.Poker.BombPotGameOption"
  }
}
