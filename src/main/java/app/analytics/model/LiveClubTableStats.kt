/*
 * Live statistics for a club table: the eleven shared fields go unchanged to
 * AbstractLiveTableStats, and this class adds only the club id.
 */
package app.analytics.model

/**
 * Live statistics of a activelly running club table.
 */
open class LiveClubTableStats(
    tableId: String,
    startedAtMs: Long,
    smallBlind: Long,
    bigBlind: Long,
    gameType: String,
    totalRake: Long,
    totalBuyIn: Long,
    maxPlayersInGame: Int,
    totalPlayers: Int,
    totalHandsCount: Int,
    totalProfit: Long?,
    /**
     * Club id.
     */
    val clubId: String,
) : AbstractLiveTableStats(
    tableId, startedAtMs, smallBlind, bigBlind, gameType, totalRake, totalBuyIn, maxPlayersInGame,
    totalPlayers, totalHandsCount, totalProfit,
) {
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.LiveClubTableStats"
    }

    /**
     * Overrides the parent's type name so this subtype reports its own TYPE_NAME.
     */
    override fun typeName(): String = TYPE_NAME
}
