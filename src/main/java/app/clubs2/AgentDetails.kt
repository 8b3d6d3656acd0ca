/*
 * Holds one agent's profile, online flag, balance and player stats as a value whose typeName
 * returns its companion constant.
 */
package app.clubs2

import bridge.PokerValue

open class AgentDetails(
    val userId: String,
    val displayId: String,
    val displayName: String,
    val avatar: String,
    val isOnline: Boolean,
    val agentBalance: Long,
    val agentPlayersStats: AgentPlayersStats,
) : PokerValue{
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.AgentDetails" }
}
