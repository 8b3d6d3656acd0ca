package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to change the gem balance of a club.
 */
open class CanChangeClubGemBalance : Permission() {

    /**
     * Fixed name for this permission; it carries no target fields.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanChangeClubGemBalance"
    }

    /**
     * Returns the same constant for every instance.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
