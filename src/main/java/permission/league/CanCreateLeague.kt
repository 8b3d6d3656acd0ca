/*
 * Permission scoped to a club ID rather than a league, naming itself by the PERMISSION constant.
 */
package permission.league

import app.permissions.Permission

open class CanCreateLeague(
    val clubId: String
) : Permission() {
    override fun permissionName(): String = PERMISSION

    companion object {
        const val PERMISSION: String = "Gazebo.Permissions.League.CanCreateLeague"
    }
}
