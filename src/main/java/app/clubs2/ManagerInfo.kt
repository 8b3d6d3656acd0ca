package app.clubs2

import bridge.PokerValue

/**
 * A club manager's privileges, keyed by user id in ClubInfo.managers (the server's Gazebo.Clubs.ManagerPrivileges).
 */
data class ManagerInfo(
    val canManagePlayers: Boolean?,
    val canManageAgents: Boolean?,
    val canViewStatistics: Boolean?,
    val canManageClubs: Boolean?,
    val canManageStopLoss: Boolean?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ManagerPrivileges" }
}
