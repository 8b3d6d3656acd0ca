/*
 * Open base type for blind structures that returns its constant type name from typeName().
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractBlindStructure : PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.AbstractBlindStructure"
  }

  override fun typeName() = typeName

}
