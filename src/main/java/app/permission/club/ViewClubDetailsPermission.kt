/*
 * Names the permission to view club details; the club id is required, the league id nullable.
 */
package app.permission.club

import app.permissions.Permission

open class ViewClubDetailsPermission(
    val clubId: String,
    val leagueId: String?,
) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanViewClubDetails"
    }
}
