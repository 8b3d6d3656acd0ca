/*
 * Params for a table inside a tournament, carrying its id, name and a String index. size is a Byte
 * rather than TableParams' Short, and only the blinds may be null.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId

open class TournamentTableParams(
  gameOwnerId: GameOwnerId,
  val tournamentId: String,
  val tournamentName: String,
  val index: String,
  val gameType: AbstractGameType,
  val size: Byte,
  val smallBlind: Long?,
  val bigBlind: Long?
) : AbstractTableParams(gameOwnerId) {

  companion object {
    const val typeName =  "Gazebo.LobbyManager.TournamentTableParams"
  }

  override fun typeName() = typeName

}
