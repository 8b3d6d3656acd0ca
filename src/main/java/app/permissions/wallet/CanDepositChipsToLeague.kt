/*
 * Declares a chip-deposit permission scoped to one league and identified by the fixed name in the
 * companion.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to deposit chips to a league.
 */
open class CanDepositChipsToLeague(
        public val leagueId: String
) : Permission() {

    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanDepositChipsToLeague"
    }

    /**
     * The name does not include leagueId.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
