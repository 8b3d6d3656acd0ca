/*
 * Declares a chip-deposit permission that carries both the club and the target user it applies to.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to deposit chips to a user.
 */
open class CanDepositChipsToUser(
        public val clubId: String,
        public val targetUserId: String
) : Permission() {

    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanDepositChipsToUser"
    }

    /**
     * The name stays the same whatever ids are passed.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
