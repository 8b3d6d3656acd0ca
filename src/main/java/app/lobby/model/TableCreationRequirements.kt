/*
 * Type decoded by getTableCreationRequirements in LobbyService; gems per hour, coefficient and
 * owner id may each be null.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId
import bridge.PokerValue
open class TableCreationRequirements(
  val gemsPerHour: Int?,
  val coefficient: Int?,
  val tableOwnerId: GameOwnerId?
) : PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TableCreationRequirements"
  }

  override fun typeName() = typeName

}
