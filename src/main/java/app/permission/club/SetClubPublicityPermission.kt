/*
 * Names the permission to set one club's publicity, keyed by the club id alone.
 */
package app.permission.club

import app.permissions.Permission

open class SetClubPublicityPermission(
    val clubId: String,
) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanSetClubPublicity"
    }
}
