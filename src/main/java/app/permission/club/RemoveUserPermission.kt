/*
 * Names the permission to remove a given user from a given club, carrying both ids.
 */
package app.permission.club

import app.permissions.Permission

open class RemoveUserPermission(
    val clubId: String,
    val targetUserId: String,
) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanRemoveUser"
    }
}
