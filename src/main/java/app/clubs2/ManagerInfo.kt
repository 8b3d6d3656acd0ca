package app.clubs2

import bridge.PokerValue

/**
 * A club manager's entry in ClubInfo.managers (the server's Gazebo.Clubs.ManagerPrivileges); callers read only the keys.
 */
open class ManagerInfo : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ManagerPrivileges" }
}
