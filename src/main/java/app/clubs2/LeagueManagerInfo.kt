package app.clubs2

import bridge.PokerValue

/**
 * A league manager's entry in ClubInfo.leagueManagers (the server's Gazebo.Clubs.LeagueManagerPrivileges); callers read only the keys.
 */
open class LeagueManagerInfo : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.LeagueManagerPrivileges" }
}
