package app.analytics.model

import bridge.PokerValue
/**
 * Represents an ongoing player's session at a table.
 */
open class LivePlayerTableSession(
    /**
     * Player id.
     */
    val playerId: String,
    /**
     * Table id.
     */
    val tableId: String,
    /**
     * Id of a player who referred current player to this club.
     */
    val referrerId: String?,
    /**
     * Count of how many times this player was invited to a table.
     */
    val recommendationsCount: Int,
    /**
     * Unix time (in ms) when table was started (created).
     */
    val startedAtMs: Long,
    /**
     * Sum of all spent money for buy-ins and rebuys on the table.
     */
    val rebuyAmount: Long,
    /**
     * Number of rebuys.
     */
    val rebuyCount: Short,
    /**
     * Player's profit from current table session.
     */
    val profitAmount: Long,
    /**
     * Sum of all rakes paid for all hands on current player's session.
     */
    val rakeAmount: Long,
    /**
     * Total hands that was played on the table since it started.
     */
    val handsCount: Int,
    /**
     * Total wining hands count played by the player since it started the session in the table.
     */
    val winningsCount: Int,
) : PokerValue {
    /**
     * Name under which these sessions are sent.
     */
    companion object {
        const val TYPE_NAME = "Gazebo.Analytics.LivePlayerTableSession"
    }

    /**
     * rebuyCount is a Short, so it holds at most 32767 rebuys.
     */
    override fun typeName(): String = TYPE_NAME
}
