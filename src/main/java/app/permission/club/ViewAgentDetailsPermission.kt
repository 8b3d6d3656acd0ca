/*
 * Names the permission to view agent details in a required club; the user id may be null.
 */
package app.permission.club

import app.permissions.Permission

open class ViewAgentDetailsPermission(
    val clubId: String,
    val userId: String?,
) : Permission() {
    override val permissionName = PERMISSION_NAME

    companion object {
        const val PERMISSION_NAME = "Gazebo.Permissions.Club.CanViewAgentDetails"
    }
}
