/*
 * Names the permission to bind agents to users in one club, keyed by the club id.
 */
package app.permission.club

import app.permissions.Permission

open class BindAgentsToUsersPermission(val clubId: String) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanBindAgentsToUsers"
    }
}
