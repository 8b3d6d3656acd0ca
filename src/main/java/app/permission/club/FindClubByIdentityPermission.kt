/*
 * Names the permission to find a club by identity; it holds no ids, only the name.
 */
package app.permission.club

import app.permissions.Permission

open class FindClubByIdentityPermission() : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanFindClubByIdentity"
    }
}
