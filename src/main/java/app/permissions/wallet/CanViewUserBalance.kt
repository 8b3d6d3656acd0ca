/*
 * Declares a permission to view a user's balance, with an optional, nullable club id alongside the
 * user id.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to view the balance of a user.
 */
public open class CanViewUserBalance(
        public val userId: String,
        public val clubId: String?
) : Permission() {

    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanViewUserBalance"
    }

    /**
     * All instances return the same name string.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
