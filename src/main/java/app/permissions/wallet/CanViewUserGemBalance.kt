package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to view the gem balance of a user.
 */
public open class CanViewUserGemBalance(
        public val userId: String
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanViewUserGemBalance"
    }

    /**
     * Ignores the user ID; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
