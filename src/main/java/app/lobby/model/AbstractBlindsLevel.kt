/*
 * Open base type for blind levels; typeName() returns the constant below.
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractBlindsLevel: PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.AbstractBlindsLevel"
  }

  override fun typeName() = typeName

}
