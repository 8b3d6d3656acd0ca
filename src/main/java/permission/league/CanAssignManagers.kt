/*
 * Permission scoped to one league ID, whose permissionName() returns the constant PERMISSION
 * string defined below.
 */
package permission.league

import app.permissions.Permission

open class CanAssignManagers(
    val leagueId: String
) : Permission() {
    override fun permissionName(): String = PERMISSION

    companion object {
        const val PERMISSION: String = "Gazebo.Permissions.League.CanAssignManagers"
    }
}
