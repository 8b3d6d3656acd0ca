package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to deposit from an agent to a user.
 */
open class CanDepositFromAgentToUser(
        public val clubId: String,
        public val userId: String
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanDepositFromAgentToUser"
    }

    /**
     * Ignores the club and user IDs; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
