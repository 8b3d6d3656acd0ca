/*
 * Carries totals summed over an agent's players; all seven figures are required Long values, and
 * typeName returns the companion constant.
 */
package app.clubs2

import bridge.PokerValue

/** Aggregated stats of an agent's players */
open class AgentPlayersStats(
    val totalPlayersBalance: Long,
    val sessions: Long,
    val winnings: Long,
    val hands: Long,
    val rake: Long,
    val totalPlayersDeposit: Long,
    val totalPlayersWithdraw: Long,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.AgentPlayersStats" }
}
