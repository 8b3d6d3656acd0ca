package app.clubs2

import bridge.PokerValue

/**
 * A league manager's privileges, keyed by user id in ClubInfo.leagueManagers (the server's Gazebo.Clubs.LeagueManagerPrivileges).
 */
data class LeagueManagerInfo(
    val canManagePlayers: Boolean?,
    val canManageAgents: Boolean?,
    val canViewStatistics: Boolean?,
    val canManageClubs: Boolean?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.LeagueManagerPrivileges" }
}
