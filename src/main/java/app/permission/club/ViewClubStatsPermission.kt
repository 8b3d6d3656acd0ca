/*
 * Names the permission to view club stats; the club id is required, the league id nullable.
 */
package app.permission.club

import app.permissions.Permission

open class ViewClubStatsPermission(
    val clubId: String,
    val leagueId: String?,
) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanViewClubStats"
    }
}
