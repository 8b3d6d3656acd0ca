/*
 * Holds one player's row of club table statistics, mixing raw Long amounts for profit, rake and
 * finish stack with preformatted strings, sign flags and the sort order.
 */
package app.gamedata

import io.brivalia.client.ui.gamedata.GameDataSortedBy

data class ClubTableStatsPlayerItem(
    val playerDisplayId: String,
    val playerId: String,
    val name: String,
    val avatar: String?,
    val clubId: String,
    val handsPlayed: String,
    val finishStack: Long,
    val profit: Long,
    val rakeString: String?,
    val rake: Long,
    val winnings: String,
    val isPositiveWinning: Boolean,
    val isPositiveRake: Boolean,
    val isTournament: Boolean,
    val memberPosition: Int?,
    val sortedBy: GameDataSortedBy
)
