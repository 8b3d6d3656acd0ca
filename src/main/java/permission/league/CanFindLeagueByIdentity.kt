/*
 * Permission whose league ID may be null, naming itself by the PERMISSION constant through
 * permissionName().
 */
package permission.league

import app.permissions.Permission

open class CanFindLeagueByIdentity(
    val leagueId: String?
) : Permission() {
    override fun permissionName(): String = PERMISSION

    companion object {
        const val PERMISSION: String = "Gazebo.Permissions.League.CanFindLeagueByIdentity"
    }
}
