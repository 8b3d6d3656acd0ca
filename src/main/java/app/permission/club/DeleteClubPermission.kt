/*
 * Names the permission to delete one club, holding that club's id and a constant name.
 */
package app.permission.club

import app.permissions.Permission

open class DeleteClubPermission(val clubId: String) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanDeleteClub"
    }
}
