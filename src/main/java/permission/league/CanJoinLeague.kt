/*
 * Permission scoped to a club ID rather than a league, named by its PERMISSION constant.
 */
package permission.league

import app.permissions.Permission

open class CanJoinLeague(
    val clubId: String
) : Permission() {
    override fun permissionName(): String = PERMISSION

    companion object {
        const val PERMISSION: String = "Gazebo.Permissions.League.CanJoinLeague"
    }
}
