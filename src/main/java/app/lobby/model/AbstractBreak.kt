/*
 * Open base type for tournament breaks; typeName() returns the constant below.
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractBreak : PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.AbstractBreak"
  }

  override fun typeName() = typeName

}
