/*
 * Straddle options as a PokerValue: required flag, Long amount and restraddle flag, none nullable.
 */
package app.lobby.model

import bridge.PokerValue
open class Straddle(
  val isRequired: Boolean,
  val amount: Long,
  val isRestraddleEnabled: Boolean
) : PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.Straddle"
  }

  override fun typeName() = typeName

}
