/*
 * Type decoded by getTournamentCreationRequirements; gems per participant is a nullable Float,
 * unlike the Int gemsPerHour of table requirements.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId
import bridge.PokerValue
open class TournamentCreationRequirements(
  val gemsPerParticipant: Float?,
  val coefficient: Int?,
  val tournamentOwnerId: GameOwnerId?
) : PokerValue {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TournamentCreationRequirements"
  }

  override fun typeName() = typeName

}
