/*
 * Declares a gem-transfer permission scoped to a single club id under a fixed permission name.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to transfer gems to a club.
 */
open class CanTransferGemsToClub(
        public val clubId: String
) : Permission() {

    public companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanTransferGemsToClub"
    }

    /**
     * The clubId is not part of the returned name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
