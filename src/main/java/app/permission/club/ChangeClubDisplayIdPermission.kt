/*
 * Names the permission to change a club display id; it carries no club or user id.
 */
package app.permission.club

import app.permissions.Permission

open class ChangeClubDisplayIdPermission() : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanChangeClubDiplayId"
    }
}
