/*
 * Table settings that can be passed to createPokerTable as AbstractTableParams. gameOwnerId goes
 * to the base constructor, and only name, size and gameType must be given; every other field is
 * nullable. size is a Short here, not the Byte used by TournamentTableParams.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId

open class TableParams(
  gameOwnerId: GameOwnerId,
  val name: String,
  val size: Short,
  val gameType: AbstractGameType,
  val durationMs: Long?,
  val smallBlind: Long?,
  val bigBlind: Long?,
  val ante: Long?,
  val straddle: Straddle?,
  val isAutoRenewalEnabled: Boolean?,
  val rake: AbstractTableRake?,
  val gameOptions: GameOptions?,
  val buyIn: BuyInSettings?,
  val sameIPsAllowed: Boolean?,
  val insuranceEnabled: Boolean?
) : AbstractTableParams(gameOwnerId) {

  companion object {
    const val typeName = "Gazebo.LobbyManager.TableParams"
  }

  override fun typeName() = typeName

}
