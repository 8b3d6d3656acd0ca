/*
 * Names the permission to assign agents within one club, identified only by its id.
 */
package app.permission.club

import app.permissions.Permission

open class AssignAgentsPermission(val clubId: String) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanAssignAgents"
    }
}
