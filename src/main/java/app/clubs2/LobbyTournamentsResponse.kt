package app.clubs2

import bridge.PokerValue

/**
 * One finished table's detailed stats (getClubTableGameStats): the players' rows, the game and the totals.
 */
open class LobbyTournamentsResponse(
    val items: List<TableGamePlayer>?,
    val tournament: TableGame,
    val place: Int?,
    val totalPrize: Long?,
    val totalHands: Long?,
    val totalRake: Long?,
    val totalProfit: Long?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubTableDetailedStats" }
}

/** A player's row in a LobbyTournamentsResponse. */
open class TableGamePlayer(
    val userId: String,
    val tableId: String,
    val displayId: String?,
    val clubId: String?,
    val rake: Long?,
    val prize: Long?,
    val handsPlayed: Long?,
)

/** The game of a LobbyTournamentsResponse. */
open class TableGame(
    val name: String,
    val startAt: Long,
    val buyIn: Long,
    val gameType: String,
    val prizeFund: Long,
    val guaranteePrize: Long,
)
