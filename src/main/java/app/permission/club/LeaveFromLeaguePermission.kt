/*
 * Names the leave-from-league permission for one club, identified by the club id it carries.
 */
package app.permission.club

import app.permissions.Permission

open class LeaveFromLeaguePermission(val clubId: String) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanLeaveFromLeague"
    }
}
