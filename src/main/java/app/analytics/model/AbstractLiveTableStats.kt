package app.analytics.model

import bridge.PokerValue
/**
 * Live statistics of a table activity.
 */
open class AbstractLiveTableStats(
    /**
     * Table id.
     */
    val tableId: String,
    /**
     * Unix time (in ms) when table was started (created).
     */
    val startedAtMs: Long,
    /**
     * Table stakes - small blind.
     */
    val smallBlind: Long,
    /**
     * Table stakes - big blind.
     */
    val bigBlind: Long,
    /**
     * Type of game table is created for.
     */
    val gameType: String,
    /**
     * Sum of all rakes paid for all hands.
     */
    val totalRake: Long,
    /**
     * Sum of all spent money for buy-ins and rebuys on the table.
     */
    val totalBuyIn: Long,
    /**
     * Maximum number of players that was in game so far.
     */
    val maxPlayersInGame: Int,
    /**
     * Total players count who played on the table since it started
     */
    val totalPlayers: Int,
    /**
     * Total hands that was played on the table since it started
     */
    val totalHandsCount: Int,
    /**
     * Total profit.
     */
    val totalProfit: Long?,
) : PokerValue {
    /**
     * Name sent with values of this type; subclasses replace it with their own.
     */
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.AbstractLiveTableStats"
    }

    override fun typeName(): String = TYPE_NAME
}
