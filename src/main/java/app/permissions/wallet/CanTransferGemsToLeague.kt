/*
 * Declares a gem-transfer permission scoped to a single league id under a fixed permission name.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to transfer gems to a league.
 */
open class CanTransferGemsToLeague(
        public val leagueId: String
) : Permission() {

    public companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanTransferGemsToLeague"
    }

    /**
     * The leagueId is not part of the returned name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
