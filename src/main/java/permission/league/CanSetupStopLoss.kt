/*
 * Permission carrying a league ID and a target club ID, whose permissionName() returns the
 * constant PERMISSION string.
 */
package permission.league

import app.permissions.Permission

open class CanSetupStopLoss(
    val leagueId: String,
    val targetClubId: String
) : Permission() {
    override fun permissionName(): String = PERMISSION

    companion object {
        const val PERMISSION: String = "Gazebo.Permissions.League.CanSetupStopLoss"
    }
}
